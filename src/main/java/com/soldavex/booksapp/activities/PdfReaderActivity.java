/*
 * Shows a downloaded PDF one page at a time, using PdfBox to render each page into an ImageView,
 * with previous and next buttons. onCreate loads the file and opens either the saved page or the
 * first one. showPage is the only place that sets the page, label and buttons. onPause stores the
 * position in shared preferences, and onDestroy closes the document; both do nothing when loading
 * failed.
 */
package com.soldavex.booksapp.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.soldavex.booksapp.global.GlobalVariable;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import jalvivo.hadithcollectionenglish.R;

import java.io.File;
import java.io.IOException;

/**
 * Shows the volume BOOK_NAME_FILE one page at a time. Everything it needs comes through
 * GlobalVariable; leaving it saves the page where HomeActivity's last-read button reads it.
 */
public class PdfReaderActivity extends AppCompatActivity {
    private PDDocument document;
    private PDFRenderer renderer;
    /**
     * Zero-based index of the page on screen; the label adds one, and onPause stores it unchanged.
     */
    private int page;
    private ImageView pageImage;
    private TextView pageNumber;
    private Button previous;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_reader);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(GlobalVariable.toolbarTitle);
        pageImage = findViewById(R.id.page_image);
        pageNumber = findViewById(R.id.page_number);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);

        File file = new File(getExternalFilesDir(null), GlobalVariable.BOOK_NAME_FILE + ".pdf");
        try {
            // The resource loader is initialised before the first load, as PdfBox-Android
            // requires.
            PDFBoxResourceLoader.init(getApplicationContext());
            document = PDDocument.load(file);
        } catch (IOException e) {
            Log.d("reader", "cannot open " + file + ": " + e.getMessage());
            Toast.makeText(this, R.string.file_missing, Toast.LENGTH_SHORT).show();
            // Leaves document null, and onPause and onDestroy test for that instead of assuming a
            // loaded file.
            finish();
            return;
        }
        renderer = new PDFRenderer(document);
        previous.setOnClickListener(v -> showPage(page - 1));
        next.setOnClickListener(v -> showPage(page + 1));
        // Opening from the last-read button starts at the saved BOOK_PAGE; showPage clamps it, so
        // an index past the end still opens a valid page.
        showPage(GlobalVariable.isLastRead ? GlobalVariable.BOOK_PAGE : 0);
        // Cleared at once, so that a later ordinary opening starts at page 0.
        GlobalVariable.isLastRead = false;
    }

    private void showPage(int index) {
        int count = document.getNumberOfPages();
        // Clamps the index into 0..count-1: with 10 pages, showPage(12) shows index 9 labelled "10
        // / 10", and showPage(-1) shows index 0.
        page = Math.max(0, Math.min(index, count - 1));
        try {
            pageImage.setImageBitmap(renderer.renderImage(page));
        } catch (IOException e) {
            Log.d("reader", "cannot render page " + page + ": " + e.getMessage());
        }
        pageNumber.setText((page + 1) + " / " + count);
        previous.setEnabled(page > 0);
        next.setEnabled(page < count - 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reader_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_bookmark) {
            // Bookmarks whatever GlobalVariable.bookModel holds, not anything read from the open
            // file; the REPLACE insert keeps one row per book_url.
            GlobalVariable.getDatabase(this).daoClass().insert(GlobalVariable.bookModel);
            Toast.makeText(this, R.string.bookmarked, Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a loaded document saves a position, so a failed open never overwrites the previous
        // last-read entry.
        if (document != null) {
            getSharedPreferences("", MODE_PRIVATE).edit()
                    .putString(GlobalVariable.BOOK_NAME_Prefs, GlobalVariable.BOOK_NAME_FILE)
                    .putInt(GlobalVariable.BOOK_PAGE_Prefs, page)
                    .putString(GlobalVariable.Toolbar_Title_Prefs, GlobalVariable.toolbarTitle)
                    .apply();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (document != null) {
            try {
                document.close();
            } catch (IOException e) {
                Log.d("reader", "close: " + e.getMessage());
            }
        }
    }
}
