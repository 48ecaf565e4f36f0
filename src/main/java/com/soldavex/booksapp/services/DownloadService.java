/*
 * Runs on the IntentService worker thread, which handles one intent at a time. It streams the HTTP
 * body into a ".part" file, renames it to the final PDF, and sends a local broadcast for each new
 * whole percent. GlobalVariable.isIntentServiceRunning is true for the whole run; the finally
 * block clears it on every path.
 */
package com.soldavex.booksapp.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.soldavex.booksapp.global.GlobalVariable;
import com.soldavex.booksapp.services.models.Download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the volume picked last (BASE_URL + BOOK_URL) to
 * getExternalFilesDir(null)/BOOK_NAME_FILE.pdf, the file HomeActivity and BooksAdapter look for.
 * Started with no extras; progress goes out as local "message_progress" broadcasts.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GlobalVariable.isIntentServiceRunning = true;
        File pdf = new File(getExternalFilesDir(null), GlobalVariable.BOOK_NAME_FILE + ".pdf");
        // Written beside the PDF first, so no half file ever counts as downloaded.
        File part = new File(pdf.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(GlobalVariable.BASE_URL + GlobalVariable.BOOK_URL).openConnection();
            // Any status other than 200 is treated as failure; it is only logged, and no broadcast
            // is sent.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // Gives -1 when the server sends no length.
            long total = connection.getContentLengthLong();
            long received = 0;
            int sentProgress = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    received += count;
                    // With total 5,000,000 and received 2,500,000 this gives 50. With an unknown
                    // length every step reports 0.
                    int progress = total > 0 ? (int) (received * 100 / total) : 0;
                    // Sends one broadcast per change in whole percent, and holds back 100 until
                    // the rename has succeeded.
                    if (progress != sentProgress && progress < 100) {
                        sentProgress = progress;
                        // Whole megabytes rounded down: 1,572,864 bytes reports 1.
                        send(new Download(progress, (int) (received / (1024 * 1024))));
                    }
                }
            }
            if (!part.renameTo(pdf)) {
                throw new IOException("cannot write " + pdf);
            }
            // Cleared before the last broadcast: HomeActivity reopens on it and shows the bar while the flag is set.
            GlobalVariable.isIntentServiceRunning = false;
            send(new Download(100, (int) (received / (1024 * 1024))));
        } catch (IOException e) {
            Log.d("download", "failed: " + e.getMessage());
            // On failure no broadcast is sent, so receivers never see 100, and the partial file is
            // removed.
            part.delete();
        } finally {
            GlobalVariable.isIntentServiceRunning = false;
        }
    }

    /**
     * LocalBroadcastManager delivers only to receivers registered inside this process.
     */
    private void send(Download download) {
        Intent intent = new Intent(GlobalVariable.MESSAGE_PROGRESS);
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
