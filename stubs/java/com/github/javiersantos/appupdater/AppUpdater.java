// Stand-in for AppUpdater, which would ask the app store for a newer version.
// Here the store can't be reached, so start() finds no update and shows nothing.
package com.github.javiersantos.appupdater;

import android.content.Context;

import com.github.javiersantos.appupdater.enums.Display;

public class AppUpdater {

    /**
     * The context and every setter's argument are ignored, unlike the library.
     */
    public AppUpdater(Context context) {
    }

    public AppUpdater setDisplay(Display display) {
        return this;
    }

    public AppUpdater setButtonUpdate(String text) {
        return this;
    }

    public AppUpdater setButtonDismiss(String text) {
        return this;
    }

    public AppUpdater setButtonDoNotShowAgain(String text) {
        return this;
    }

    public AppUpdater setCancelable(Boolean cancelable) {
        return this;
    }

    public void start() {
    }
}
