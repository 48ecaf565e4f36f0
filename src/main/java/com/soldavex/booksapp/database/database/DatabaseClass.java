/*
 * Room database over the bookmarks and files tables. It is at version 1 with no schema export, so
 * a change to the columns of BookModel or FileModel needs the version raised.
 */
package com.soldavex.booksapp.database.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.soldavex.booksapp.database.dao.DaoClass;
import com.soldavex.booksapp.database.dao.FileClass;
import com.soldavex.booksapp.models.BookModel;
import com.soldavex.booksapp.models.FileModel;

@Database(entities = {BookModel.class, FileModel.class}, version = 1, exportSchema = false)
public abstract class DatabaseClass extends RoomDatabase {

    /**
     * The bookmarks.
     */
    public abstract DaoClass daoClass();

    /**
     * The volumes' lock records.
     */
    public abstract FileClass fileClass();
}
