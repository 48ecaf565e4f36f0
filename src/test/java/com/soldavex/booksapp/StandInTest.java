/*
 * Base class for Robolectric tests. Before each test it starts a StandInServer, points both URL
 * globals at it and resets the static flags; after each test it stops the server and destroys
 * every screen built through start. The static helpers drive screens: waitFor runs the main
 * looper, where Retrofit callbacks arrive, until a condition holds. Other helpers lay lists out
 * and open screens the way the app's own taps do.
 */
package com.soldavex.booksapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.soldavex.booksapp.activities.HomeActivity;
import com.soldavex.booksapp.global.GlobalVariable;
import com.soldavex.booksapp.models.PostModel;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jalvivo.hadithcollectionenglish.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** Runs each test against the stand-in server, as the app's host would: URLs pointed at it, Picasso's provider created. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected StandInServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // WEBSITE_URL feeds Retrofit, and BASE_URL is the prefix DownloadService puts before
        // BOOK_URL.
        GlobalVariable.WEBSITE_URL = server.url();
        GlobalVariable.BASE_URL = server.url();
        // These globals are static and outlive a single test, so each test resets them.
        GlobalVariable.isIntentServiceRunning = false;
        GlobalVariable.isLastRead = false;
        // Without this provider, Picasso.get() would have no context.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
        // A screen left alive would be recreated by a later test's night-mode switch.
        for (ActivityController<?> controller : started) {
            // Skips screens the test already finished and destroyed itself.
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        started.clear();
    }

    /** Starts the screen as the system would, for this test only. */
    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and makes the screen visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass checks the condition, fails once five seconds have passed, runs pending
        // main-looper tasks and then sleeps 10 ms.
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens HomeActivity as a tap on the post does, and waits for its list. */
    public static HomeActivity openHome(int postId, String title) throws InterruptedException {
        PostModel post = new PostModel();
        post.postID = postId;
        GlobalVariable.postModel = post;
        GlobalVariable.BOOK_NAME = title;
        return waitForList(start(HomeActivity.class, null).get());
    }

    /** Waits until the screen's list has its adapter, that is until its answer has come. */
    public static <T extends Activity> T waitForList(T activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The screens tested here set their adapter only when an answer arrives, so a failed
        // request never sets it and this times out.
        waitFor(() -> list.getAdapter() != null);
        return activity;
    }

    /** Drops the network, as the app sees it. */
    public static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Helper.isNetworkAvailable then returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Picks the item in HomeActivity's drawer, as a tap on it does. */
    public static void openFromDrawer(HomeActivity home, int item) {
        NavigationView navigation = home.findViewById(R.id.nav_view);
        // Calls the listener directly; the drawer is never opened.
        home.onNavigationItemSelected(navigation.getMenu().findItem(item));
    }

    /** The row at this position of the screen's list, scrolled to and laid out. */
    public static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        // Without layout the holder would not exist and findViewHolderForAdapterPosition would
        // return null.
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Puts a served PDF where the app keeps the volume of this name, as a finished download does. */
    public static File downloaded(Activity activity, String file, String volume) throws Exception {
        File pdf = new File(activity.getExternalFilesDir(null), volume + ".pdf");
        // The source path is relative to the working directory; Files.copy throws if the target
        // already exists.
        Files.copy(new File("stubs/data/files/" + file + ".pdf").toPath(), pdf.toPath());
        return pdf;
    }

    /** Builds the activity that the screen started last, as the system would. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Consumes the recorded intent; with none started, intent is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Lays a view out on a 360 x 640 dp screen, so a list makes its rows. */
    public static void layout(View view) {
        // Exact specs, so the size does not depend on any parent view.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
