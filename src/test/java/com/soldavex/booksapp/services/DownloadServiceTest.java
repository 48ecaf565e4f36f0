/*
 * Follows a download from a tap on a home row to a PDF on disk. The tap shows the download bar and
 * queues DownloadService, and runStartedService runs that service as the system would.
 * GlobalVariable.isIntentServiceRunning is shared between screen and service: a tap while it is
 * true starts nothing, and each run must leave it false whether the download worked or failed.
 * Progress reaches screens as local MESSAGE_PROGRESS broadcasts carrying a Download, which only a
 * resumed screen answers.
 */
package com.soldavex.booksapp.services;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.soldavex.booksapp.StandInTest;
import com.soldavex.booksapp.activities.HomeActivity;
import com.soldavex.booksapp.global.GlobalVariable;
import com.soldavex.booksapp.services.models.Download;

import java.io.File;
import java.nio.file.Files;

import jalvivo.hadithcollectionenglish.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DownloadServiceTest extends StandInTest {

    /** Runs the service that the screen started, as the system would. */
    private static void runStartedService(HomeActivity home) {
        Intent started = shadowOf(home).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // onHandleIntent is called directly, so the service's work runs on the test thread rather
        // than on a worker.
        Robolectric.buildService(DownloadService.class, started).create().get().onHandleIntent(started);
    }

    @Test
    public void aTapDownloadsTheVolumeAndTheListShowsIt() throws Exception {
        // Permission is granted first; without it, as the last test shows, a tap only asks for
        // WRITE_EXTERNAL_STORAGE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        HomeActivity home = openHome(101, "Sahih Collection");
        row(home, 0).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.download_bar).getVisibility());

        runStartedService(home);
        // waitFor polls until the progress text reads 100%, the screen's sign that the last
        // progress update arrived.
        waitFor(() -> "100%".contentEquals(((TextView) home.findViewById(R.id.progress_text)).getText()));
        assertFalse(GlobalVariable.isIntentServiceRunning);
        File pdf = new File(home.getExternalFilesDir(null), "Sahih Collection 1st Volume.pdf");
        // The saved PDF must match stubs/data/files/sahihVol1.pdf byte for byte, which rules out a
        // partial write.
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/files/sahihVol1.pdf").toPath()), Files.readAllBytes(pdf.toPath()));

        // A finished download is expected to start a fresh HomeActivity, whose rows mark only row
        // 0 as present.
        HomeActivity reopened = waitForList(next(home, HomeActivity.class).get());
        assertEquals(View.VISIBLE, row(reopened, 0).findViewById(R.id.exist).getVisibility());
        assertEquals(View.INVISIBLE, row(reopened, 1).findViewById(R.id.exist).getVisibility());

        // The first screen, paused behind the reopened one, no longer reacts when a download ends.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        // A finished-download broadcast is sent by hand. The reopened screen answers by starting
        // HomeActivity, while the paused one must start nothing.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent(GlobalVariable.MESSAGE_PROGRESS).putExtra("download", new Download(100, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadLeavesNoFileAndCanBeTriedAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        HomeActivity home = openHome(105, "Hadith Library");
        row(home, 0).performClick(); // the file host has no such file: 404
        runStartedService(home);
        assertFalse(GlobalVariable.isIntentServiceRunning);
        // An empty files dir shows the failure left no partial file behind.
        assertEquals(0, home.getExternalFilesDir(null).list().length);

        server.stop(); // the connection fails
        // This retry starts a service only because the failed run cleared isIntentServiceRunning;
        // while it is set, a tap just toasts.
        row(home, 0).performClick();
        runStartedService(home);
        assertFalse(GlobalVariable.isIntentServiceRunning);
        assertEquals(0, home.getExternalFilesDir(null).list().length);
    }

    @Test
    public void withoutPermissionOrWhileADownloadRunsATapStartsNothing() throws Exception {
        HomeActivity home = openHome(101, "Sahih Collection");
        row(home, 1).performClick();
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(home).getNextStartedService());

        GlobalVariable.isIntentServiceRunning = true;
        row(home, 1).performClick();
        assertEquals("A file is downloading, please wait until it ends.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedService());
    }
}
