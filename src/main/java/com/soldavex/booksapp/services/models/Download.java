/*
 * Parcelable value carrying a progress percent and the whole megabytes received; DownloadService
 * creates it and it travels inside the broadcast intent.
 */
package com.soldavex.booksapp.services.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A download's state, sent with each "message_progress" broadcast as the extra "download".
 */
public class Download implements Parcelable {
    private final int progress;
    private final int currentFileSize;

    /**
     * @param progress        0 to 100
     * @param currentFileSize MB received so far
     */
    public Download(int progress, int currentFileSize) {
        this.progress = progress;
        this.currentFileSize = currentFileSize;
    }

    public int getProgress() {
        return progress;
    }

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes progress before size; createFromParcel must read them in this order.
        dest.writeInt(progress);
        dest.writeInt(currentFileSize);
    }

    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt becomes progress.
            return new Download(in.readInt(), in.readInt());
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };
}
