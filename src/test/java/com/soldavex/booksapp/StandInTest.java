package com.soldavex.booksapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.soldavex.booksapp.global.GlobalVariable;
import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Runs each test against the stand-in server, as the app's host would: URLs pointed at it, Picasso's provider created. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        GlobalVariable.WEBSITE_URL = server.url();
        GlobalVariable.BASE_URL = server.url();
        GlobalVariable.isIntentServiceRunning = false;
        GlobalVariable.isLastRead = false;
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays a view out on a 360 x 640 dp screen, so a list makes its rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
