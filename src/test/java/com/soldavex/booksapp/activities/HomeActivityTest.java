/*
 * Drives HomeActivity on Robolectric. Each test opens the home list for one post, then taps rows,
 * menu items or the offline dialog. It checks the shared GlobalVariable fields a tap fills and the
 * activity or store link that is started next. Those fields are static and every tap overwrites
 * them, so tap() reads them straight after its own click, before another row is touched.
 */
package com.soldavex.booksapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.soldavex.booksapp.StandInTest;
import com.soldavex.booksapp.activities.informations.BookmarkedActivity;
import com.soldavex.booksapp.activities.informations.Settings;
import com.soldavex.booksapp.global.GlobalVariable;

import java.time.Duration;

import jalvivo.hadithcollectionenglish.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeActivityTest extends StandInTest {

    /** Taps the row and tells the id, name and book_url that the tap hands on. */
    private static String tap(HomeActivity home, int position) {
        View row = row(home, position);
        row.performClick();
        // The row's shown book_name must match what the click stored, so a list that displays one
        // volume but hands on another fails here rather than later in the reader.
        assertEquals(GlobalVariable.BOOK_NAME_FILE, ((TextView) row.findViewById(R.id.book_name)).getText().toString());
        return GlobalVariable.BOOK_ID + " " + GlobalVariable.BOOK_NAME_FILE + " | " + GlobalVariable.BOOK_URL;
    }

    @Test
    public void aPostOfSeveralLinksListsOneVolumeEachAndItsStoreLink() throws Exception {
        HomeActivity home = openHome(103, "Riyad Collection");
        // Volumes are numbered from 1 with ordinal names, and the row after the last volume is the
        // store link, whose url is a full Play Store address instead of a download path.
        assertEquals("1 Riyad Collection 1st Volume | uc?export=download&id=riyadVol1", tap(home, 0));
        assertEquals("2 Riyad Collection 2nd Volume | uc?export=download&id=riyadVol2", tap(home, 1));
        assertEquals("3 Riyad Collection  - Install Indivisual Apps | https://play.google.com/store/apps/details?id=com.example.riyad", tap(home, 2));
        // Only the store row starts an activity, with that url as its data.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.riyad", shadowOf(home).getNextStartedActivity().getDataString());

        HomeActivity library = openHome(105, "Hadith Library");
        // Positions 79, 80 and 92 cover naming past the ordinals: the id is position plus one and
        // the name is the bare number and 'Volume', as in '80 Volume'.
        assertEquals("80 Hadith Library 80 Volume | uc?export=download&id=library80", tap(library, 79));
        assertEquals("81 Hadith Library 81 Volume | uc?export=download&id=library81", tap(library, 80));
        assertEquals("93 Hadith Library 93 Volume | uc?export=download&id=library93", tap(library, 92));
    }

    @Test
    public void aPostOfOneLinkListsTheCompleteVolume() throws Exception {
        HomeActivity home = openHome(102, "Forty Hadith");
        // One link gives one row, and its name is just 'Complete Volume', without the book title.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("1 Complete Volume | uc?export=download&id=fortyComplete", tap(home, 0));
    }

    @Test
    public void offlineTheDialogRefreshesToTheCategoryScreen() {
        // Going offline before start means the dialog must come from the screen's own start-up,
        // not from a later load.
        offline();
        HomeActivity home = start(HomeActivity.class, null).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SweetAlertDialog);
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(PostByCategoryIdActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuAndTheDrawerStartTheirScreens() throws Exception {
        HomeActivity home = openHome(101, "Sahih Collection");
        shadowOf(home).clickMenuItem(R.id.nav);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 30; frame++) { // the drawer slides in as frames are drawn
            // Each round idles the main looper 20 ms and lets the drawer step its scroll; 30
            // rounds give 600 ms for the slide to end before isDrawerOpen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));

        openFromDrawer(home, R.id.settings);
        assertEquals("home", GlobalVariable.settingClickFrom);
        // getNextStartedActivity removes the intent it returns, so each check sees only what the
        // latest click started.
        assertEquals(Settings.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        shadowOf(home).clickMenuItem(R.id.bookmarks);
        assertEquals(BookmarkedActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Back on home is expected to start the category list, not just close the screen.
        home.onBackPressed();
        assertEquals(PostByCategoryIdActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
