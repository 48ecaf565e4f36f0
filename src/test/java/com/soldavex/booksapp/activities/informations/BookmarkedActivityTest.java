package com.soldavex.booksapp.activities.informations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.soldavex.booksapp.StandInTest;
import com.soldavex.booksapp.activities.HomeActivity;
import com.soldavex.booksapp.activities.PdfReaderActivity;

import jalvivo.hadithcollectionenglish.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BookmarkedActivityTest extends StandInTest {

    @Test
    public void aVolumeBookmarkedInTheReaderIsListedMarkedAndOpensAgain() throws Exception {
        HomeActivity home = openHome(101, "Sahih Collection");
        downloaded(home, "sahihVol1", "Sahih Collection 2nd Volume");
        row(home, 1).performClick();
        PdfReaderActivity reader = next(home, PdfReaderActivity.class).get();
        shadowOf(reader).clickMenuItem(R.id.add_bookmark);
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());

        shadowOf(home).clickMenuItem(R.id.bookmarks);
        BookmarkedActivity bookmarks = next(home, BookmarkedActivity.class).get();
        View bookmarked = row(bookmarks, 0);
        assertEquals("Sahih Collection 2nd Volume", ((TextView) bookmarked.findViewById(R.id.book_name)).getText().toString());
        assertEquals(View.VISIBLE, bookmarked.findViewById(R.id.exist).getVisibility());
        bookmarked.performClick();
        PdfReaderActivity reopened = next(bookmarks, PdfReaderActivity.class).get();
        assertEquals("Sahih Collection 2nd Volume", reopened.getSupportActionBar().getTitle());

        HomeActivity list = openHome(101, "Sahih Collection");
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.bookmark).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.bookmark).getVisibility());
    }
}
