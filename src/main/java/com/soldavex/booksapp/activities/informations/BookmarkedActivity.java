/*
 * Lists every row of the bookmarks table with BooksAdapter. A tap copies that BookModel into the
 * globals that PdfReaderActivity reads, then starts the reader with a plain intent.
 */
package com.soldavex.booksapp.activities.informations;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldavex.booksapp.activities.PdfReaderActivity;
import com.soldavex.booksapp.adapters.BooksAdapter;
import com.soldavex.booksapp.global.GlobalVariable;

import jalvivo.hadithcollectionenglish.databinding.ContentCategoryPostBinding;

import java.util.ArrayList;

/**
 * Lists the bookmarked volumes; a tap opens one in the reader.
 */
public class BookmarkedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentCategoryPostBinding binding = ContentCategoryPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // As in HomeActivity: the rows' file checks must not use a name picked earlier.
        GlobalVariable.BOOK_NAME_FILE = "";
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reads every bookmark on the main thread when the screen opens and copies them into an
        // ArrayList. Bookmarks added later appear only when this screen is created again.
        binding.recyclerView.setAdapter(new BooksAdapter(new ArrayList<>(GlobalVariable.getDatabase(this).daoClass().getAll()), (book, position) -> {
            // The same globals that a row tap in HomeActivity sets.
            GlobalVariable.BOOK_NAME_FILE = book.book_name;
            GlobalVariable.BOOK_URL = book.book_url;
            GlobalVariable.BOOK_ID = book.book_id;
            GlobalVariable.toolbarTitle = book.book_name;
            GlobalVariable.bookModel = book;
            // The reader receives no extras; it relies on the globals just set, including
            // bookModel, which its bookmark menu item inserts.
            startActivity(new Intent(this, PdfReaderActivity.class));
        }));
    }
}
