/*
 * Finds the launcher activity in the manifest, starts it against the test server and waits for its
 * list to get an adapter. It then lays out the whole window, prints the title and each visible
 * row's title, and draws the window into a PNG.
 */
package com.soldavex.booksapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import jalvivo.hadithcollectionenglish.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * mvn -q test -Dtest=StartApp : starts the launcher that the manifest names against the stand-in
 * server, prints what its screen shows and saves it as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends StandInTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Unchecked cast from the class name, which is why the method suppresses the warning.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = waitForList(start(launcher, launch).get());
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        View screen = activity.getWindow().getDecorView();
        // The decor view must be measured and laid out so that getWidth and getHeight are non-zero
        // for the bitmap.
        layout(screen);
        System.out.println("Screen: " + activity.getTitle());
        // Only children that layout has created are printed, so rows below the screen height are
        // left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText());
        }
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // Relative path: the target directory must already exist in the working directory, or the
        // stream cannot open.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // The quality argument has no effect for PNG, which is lossless.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
