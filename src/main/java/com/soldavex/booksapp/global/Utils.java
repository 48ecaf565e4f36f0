/*
 * Opens another screen with transitions turned off twice: by the intent flag and by
 * overridePendingTransition with zero animations.
 */
package com.soldavex.booksapp.global;

import android.app.Activity;
import android.content.Intent;

public class Utils {

    /**
     * Starts the screen without animation; the calling screen stays on the back stack.
     */
    public static void pageTransition(Activity activity, Class target) {
        Intent intent = new Intent(activity, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
    }
}
