package com.soldavex.booksapp.activities.informations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.soldavex.booksapp.StandInTest;
import com.soldavex.booksapp.activities.HomeActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import jalvivo.hadithcollectionenglish.R;

import org.junit.After;
import org.junit.Test;

public class SettingsTest extends StandInTest {

    @After
    public void dayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void nightModeTurnedOnIsWhatHomeAppliesWhenItStartsNext() throws Exception {
        HomeActivity home = openHome(101, "Sahih Collection");
        openFromDrawer(home, R.id.settings);
        Settings settings = next(home, Settings.class).get();
        settings.findViewById(R.id.night_mode).performClick();
        // Idling runs the click's queued work before the mode is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); // as a new process starts
        settings.onBackPressed();
        // The global mode was just reset, so for the new HomeActivity to come up dark, the choice
        // must have been kept outside AppCompatDelegate and reapplied at start.
        HomeActivity dark = next(settings, HomeActivity.class).get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // White title text shows the dark theme really reached the views, not only the flag.
        assertEquals(Color.WHITE, ((TextView) dark.findViewById(R.id.app_title)).getCurrentTextColor());
    }

    @Test
    public void aboutAndCopyrightOpenFromTheDrawerOnTheirShippedPages() throws Exception {
        HomeActivity home = openHome(101, "Sahih Collection");
        openFromDrawer(home, R.id.about);
        AboutUs about = next(home, AboutUs.class).get();
        openFromDrawer(home, R.id.copyright);
        Copyright copyright = next(home, Copyright.class).get();

        String[][] pages = {{"about.html", "About"}, {"copyright.html", "Copyright"}};
        WebView[] views = {about.findViewById(R.id.webview), copyright.findViewById(R.id.webview)};
        for (int i = 0; i < 2; i++) {
            assertEquals("file:///android_asset/" + pages[i][0], shadowOf(views[i]).getLastLoadedUrl());
            try (InputStream page = home.getAssets().open(pages[i][0])) {
                assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>" + pages[i][1] + "</h2>"));
            }
        }
    }
}
