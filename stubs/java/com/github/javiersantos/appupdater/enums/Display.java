// Stand-in for AppUpdater's Display enum.
// Here it names how an update would be shown; only DIALOG is used.
package com.github.javiersantos.appupdater.enums;

public enum Display {
    /**
     * The library also has SNACKBAR and NOTIFICATION.
     */
    DIALOG
}
