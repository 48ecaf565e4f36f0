/*
 * Tests the category screen, which lists posts from the API followed by two fixed store rows, and
 * the errors it reports. open() starts the activity and waits until either an adapter or a toast
 * appears. Each test therefore sees the finished load, whichever way it ended, before it reads
 * rows or toast text.
 */
package com.soldavex.booksapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldavex.booksapp.StandInTest;
import com.soldavex.booksapp.api.RetrofitClient;
import com.soldavex.booksapp.global.GlobalVariable;

import java.util.ArrayList;
import java.util.List;

import jalvivo.hadithcollectionenglish.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PostByCategoryIdActivityTest extends StandInTest {

    private PostByCategoryIdActivity open() throws InterruptedException {
        PostByCategoryIdActivity activity = start(PostByCategoryIdActivity.class, null).get();
        waitFor(() -> ShadowToast.getLatestToast() != null
                || ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter() != null);
        return activity;
    }

    @Test
    public void listsTheCategoryThenTheStoreRowsAndATapOpensThePost() throws Exception {
        PostByCategoryIdActivity activity = open();
        List<String> titles = new ArrayList<>();
        // Six rows are read: the four post titles first, then MORE_ISLAMIC_APPS and
        // MORE_ISLAMIC_APPS2.
        for (int i = 0; i < 6; i++) {
            titles.add(((TextView) row(activity, i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(List.of("Sahih Collection", "Forty Hadith", "Riyad Collection", "Hadith Library",
                GlobalVariable.MORE_ISLAMIC_APPS, GlobalVariable.MORE_ISLAMIC_APPS2), titles);

        row(activity, 2).performClick();
        // The post tap must fill postModel and BOOK_NAME, and next() then checks that HomeActivity
        // was started.
        assertEquals(103, GlobalVariable.postModel.postID);
        assertEquals("Riyad Collection", GlobalVariable.BOOK_NAME);
        next(activity, HomeActivity.class);

        row(activity, 5).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=Another+Developer", store.getDataString());
    }

    @Test
    public void theApiAnswersEveryPostAsAList() throws Exception {
        assertEquals(5, RetrofitClient.getApiService().getPosts().execute().body().size());
    }

    @Test
    public void offlineItSaysSoAndAsksNothing() throws Exception {
        offline();
        PostByCategoryIdActivity activity = open();
        // The sleep gives any stray request time to end before the looper idles, so the null
        // adapter shows that none was made.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void aRefusedOrFailedRequestSaysSo() throws Exception {
        // The 'missing/' base covers a request the server answers but refuses. Stopping the server
        // below covers one that never connects, and both must give the same toast.
        GlobalVariable.WEBSITE_URL = server.url() + "missing/";
        open();
        assertEquals("The books could not be loaded. Please try again.", ShadowToast.getTextOfLatestToast());

        // Resetting the toast keeps the second check from passing on the first case's message.
        ShadowToast.reset();
        server.stop();
        GlobalVariable.WEBSITE_URL = server.url();
        PostByCategoryIdActivity refused = open();
        assertEquals("The books could not be loaded. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) refused.findViewById(R.id.recycler_view)).getAdapter());
    }
}
