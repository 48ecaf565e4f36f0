/*
 * Holds app-wide static state: preference key names, current book and page selection, special list
 * titles, URL parts and a factory for the Room database. Any class can read or overwrite the
 * non-final fields, so their values depend on the order in which other code sets them.
 */
package com.soldavex.booksapp.global;

import android.content.Context;

import androidx.room.Room;

import com.soldavex.booksapp.database.database.DatabaseClass;
import com.soldavex.booksapp.models.BookModel;
import com.soldavex.booksapp.models.PostModel;

public class GlobalVariable {
    public static String BOOK_NAME = "";
    public static String BOOK_NAME_Prefs = "bookName";

    public static String BOOK_TAG = "surah_1";
    public static String BOOK_TAG_Prefs = "bookTAG";


    public static int BOOK_PAGE = 0;
    public static String BOOK_PAGE_Prefs = "bookPage";

    public static String Toolbar_Title_Prefs = "toolbar_title";

    public static String BOOK_URL = "";
    public static int BOOK_ID = 1;
    public static int[] pages = new int[0];
    /**
     * BooksAdapter joins this prefix, the book name and .pdf to decide whether to show the lock
     * icon.
     */
    public static String BASE_BOOK_NAME = "Hadith Collection English ";
    public static String BOOK_NAME_FILE = "";
    public static final String THEME_PREFS = "";
    public static final String THEME_PREFS_SELECTED = "";
    public static final String SURA_BOOKMARK_PREFS = "";
    public static final String MY_PREFS_NAME = "";
    public static String downloadFileID = "-1";
    public static BookModel bookModel = new BookModel();
    public static PostModel postModel = new PostModel();
    public static String EMPTY_URL = "";
    public static String WEBSITE_URL = "https://books-site.example/";
    /**
     * The adapters compare item titles against these two values to blank the secondary text or to
     * show bundled images.
     */
    public static String MORE_ISLAMIC_APPS = "ISLAMIC BOOKS";
    public static String MORE_ISLAMIC_APPS2 = "ISLAMIC APPS STORE";
    public static String WATCH_A_VIDEO = "";
    public static boolean isIntentServiceRunning = false;
    public static String toolbarTitle = "1st Volume";
    public static final String MESSAGE_PROGRESS = "message_progress";
    public static boolean isLastRead = false;
    public static String BASE_URL = "https://drive.google.com/";
    public static String settingClickFrom = "";
    public static final String DRIVE_EXT = "uc?export=download&id=";

    public static DatabaseClass getDatabase(Context context) {
        // Builds a new Room instance on each call; main-thread queries are allowed, and a schema
        // version change without a migration drops and recreates the tables instead of failing.
        return Room.databaseBuilder(context, DatabaseClass.class, "tafsirIbnKathirBanglaDatabase").allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }
}
