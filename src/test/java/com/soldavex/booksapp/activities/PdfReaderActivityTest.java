/*
 * Checks the reader reached from a home row. A volume already on disk opens on page 1 with its
 * title, and paging moves the counter. The last-read button later brings back the page and title
 * left off. A volume neither on disk nor reachable must make the reader toast and close.
 */
package com.soldavex.booksapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.soldavex.booksapp.StandInTest;
import com.soldavex.booksapp.global.GlobalVariable;

import jalvivo.hadithcollectionenglish.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PdfReaderActivityTest extends StandInTest {

    private static String pageNumber(PdfReaderActivity reader) {
        return ((TextView) reader.findViewById(R.id.page_number)).getText().toString();
    }

    @Test
    public void aDownloadedVolumeOpensOnItsFirstPageAndTheLastReadButtonReturnsToTheSavedPage() throws Exception {
        HomeActivity home = openHome(101, "Sahih Collection");
        downloaded(home, "sahihVol1", "Sahih Collection 1st Volume");
        row(home, 0).performClick();
        // The controller is kept so the first reader can go through pause, stop and destroy before
        // the last-read button is tried, proving the page outlives it.
        ActivityController<PdfReaderActivity> controller = next(home, PdfReaderActivity.class);
        PdfReaderActivity reader = controller.get();
        assertEquals("Sahih Collection 1st Volume", reader.getSupportActionBar().getTitle());
        // The counter reads current over total, counted from 1; this volume has 3 pages.
        assertEquals("1 / 3", pageNumber(reader));
        assertNotNull(((ImageView) reader.findViewById(R.id.page_image)).getDrawable());
        reader.findViewById(R.id.next).performClick();
        assertEquals("2 / 3", pageNumber(reader));
        controller.pause().stop().destroy();

        // A different toolbarTitle is set first, so the title check below proves the reader took
        // the title saved with the last page, not the current global.
        GlobalVariable.toolbarTitle = "another";
        home.findViewById(R.id.fab_full_btn).performClick();
        PdfReaderActivity lastRead = next(home, PdfReaderActivity.class).get();
        assertEquals("2 / 3", pageNumber(lastRead));
        assertEquals("Sahih Collection 1st Volume", lastRead.getSupportActionBar().getTitle());
        assertFalse(GlobalVariable.isLastRead);
    }

    @Test
    public void offlineAVolumeNeverDownloadedSaysSoAndCloses() throws Exception {
        HomeActivity home = openHome(101, "Sahih Collection");
        // Going offline after openHome lets the list load while row 2's volume is still not on
        // disk.
        offline();
        row(home, 2).performClick();
        PdfReaderActivity reader = next(home, PdfReaderActivity.class).get();
        assertEquals("This volume is not downloaded yet.", ShadowToast.getTextOfLatestToast());
        assertTrue(reader.isFinishing());
    }
}
