/*
 * Room entity whose public fields are the bookmark columns. The same class also carries a volume
 * row between screens, through GlobalVariable.bookModel.
 */
package com.soldavex.booksapp.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One volume row. It is also the bookmarks table: a bookmarked volume is stored whole, keyed by
 * book_url, since book_id is only the row's position within its book.
 */
@Entity(tableName = "bookmarks")
public class BookModel {
    public int book_id;
    public String book_name;
    @PrimaryKey
    @NonNull
    public String book_url = "";
    public String book_name_arabic;
    public String book_meaning;
    public String book_info;
    public String book_ayah;
    public String book_para;
    public String book_tag;

    public BookModel() {
    }

    @Ignore
    public BookModel(int book_id, String book_name, String book_url, String book_name_arabic, String book_meaning,
                     String book_info, String book_ayah, String book_para, String book_tag) {
        this.book_id = book_id;
        this.book_name = book_name;
        this.book_url = book_url;
        this.book_name_arabic = book_name_arabic;
        this.book_meaning = book_meaning;
        this.book_info = book_info;
        this.book_ayah = book_ayah;
        this.book_para = book_para;
        this.book_tag = book_tag;
    }

    public int getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }
}
