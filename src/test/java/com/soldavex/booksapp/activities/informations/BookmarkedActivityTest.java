/*
 * Bookmarks volumes through the reader's menu. It then checks that the bookmarks screen lists
 * them, shows them as downloaded and reopens them, and that home marks only the bookmarked rows.
 * The bookmark helper makes sure a PDF exists under the volume's name, taps the row, and picks
 * add_bookmark in the reader that tap opened.
 */
package com.soldavex.booksapp.activities.informations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldavex.booksapp.StandInTest;
import com.soldavex.booksapp.activities.HomeActivity;
import com.soldavex.booksapp.activities.PdfReaderActivity;

import jalvivo.hadithcollectionenglish.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class BookmarkedActivityTest extends StandInTest {

    @Test
    public void aVolumeBookmarkedInTheReaderIsListedMarkedAndOpensAgain() throws Exception {
        HomeActivity home = openHome(101, "Sahih Collection");
        bookmark(home, 1, "Sahih Collection 2nd Volume");

        shadowOf(home).clickMenuItem(R.id.bookmarks);
        BookmarkedActivity bookmarks = next(home, BookmarkedActivity.class).get();
        View bookmarked = row(bookmarks, 0);
        assertEquals("Sahih Collection 2nd Volume", ((TextView) bookmarked.findViewById(R.id.book_name)).getText().toString());
        // exist is visible since the helper left the volume's PDF on disk before bookmarking it.
        assertEquals(View.VISIBLE, bookmarked.findViewById(R.id.exist).getVisibility());
        bookmarked.performClick();
        PdfReaderActivity reopened = next(bookmarks, PdfReaderActivity.class).get();
        assertEquals("Sahih Collection 2nd Volume", reopened.getSupportActionBar().getTitle());

        HomeActivity list = openHome(101, "Sahih Collection");
        // So far only row 1 is bookmarked, so row 0's marker stays hidden: a bookmark belongs to
        // one volume, not to the whole post.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.bookmark).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.bookmark).getVisibility());

        // Every book's 1st volume is row 0: the two bookmarks must not replace each other,
        // and bookmarking one again adds no row.
        bookmark(list, 0, "Sahih Collection 1st Volume");
        bookmark(openHome(103, "Riyad Collection"), 0, "Riyad Collection 1st Volume");
        bookmark(list, 0, "Sahih Collection 1st Volume");
        shadowOf(list).clickMenuItem(R.id.bookmarks);
        BookmarkedActivity all = next(list, BookmarkedActivity.class).get();
        Set<String> names = new HashSet<>();
        for (int i = 0; i < ((RecyclerView) all.findViewById(R.id.recycler_view)).getAdapter().getItemCount(); i++) {
            // Set.add returns false on a repeat, so a doubled bookmark row fails inside the loop;
            // the set equality after it catches a missing or replaced one.
            assertTrue(names.add(((TextView) row(all, i).findViewById(R.id.book_name)).getText().toString()));
        }
        assertEquals(Set.of("Sahih Collection 2nd Volume", "Sahih Collection 1st Volume", "Riyad Collection 1st Volume"), names);
    }

    /** Opens the row's volume in the reader, as a tap does, and bookmarks it there. */
    private static void bookmark(HomeActivity home, int position, String volume) throws Exception {
        // The file sits in the app's external files dir as the volume name plus .pdf, so a second
        // bookmark of the same volume skips writing it again.
        File pdf = new File(home.getExternalFilesDir(null), volume + ".pdf");
        if (!pdf.exists()) {
            // Every volume, Riyad's too, gets the sahihVol1 source, so these checks rest on the
            // file's name, not its content.
            downloaded(home, "sahihVol1", volume);
        }
        row(home, position).performClick();
        shadowOf(next(home, PdfReaderActivity.class).get()).clickMenuItem(R.id.add_bookmark);
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
    }
}
