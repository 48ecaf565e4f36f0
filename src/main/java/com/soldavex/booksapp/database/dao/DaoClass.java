/*
 * Room queries for the bookmarks table: insert a BookModel, list them all, or test one book_id.
 */
package com.soldavex.booksapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soldavex.booksapp.models.BookModel;

import java.util.List;

@Dao
public interface DaoClass {

    /**
     * REPLACE uses the key book_url, so bookmarking the same volume again overwrites its row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookModel bookModel);

    @Query("SELECT * FROM bookmarks")
    List<BookModel> getAll();

    /**
     * Whether the book with this id is bookmarked.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM bookmarks WHERE book_id = :bookId)")
    boolean isBookmarked(int bookId);
}
