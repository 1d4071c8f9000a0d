package com.e.oriental_scales_play_pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here, from MainActivity as Android would, presses the
 * buttons named in -Dpress (view ids, comma separated, a screen that one opens takes the next
 * ones; "wait" lets two seconds pass) and saves the screen it then draws to target/screen.png.
 * Not named *Test, so the test run leaves it out: mvn test -Dtest=Launcher [-Dpress=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class Launcher {
    @Test
    public void run() throws Exception {
        // With frames paused, they come only when Screens.after moves the clock.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no property, split gives one empty name, which the next line skips.
        for (String name : System.getProperty("press", "").split(",")) {
            if (name.isEmpty()) continue;
            if (name.equals("wait")) {
                Screens.after(2000);
                continue;
            }
            Screens.click(activity, name);
            // A press that opens a screen only records the intent. The screen is built here, so
            // that the names that follow go to it.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        Screens.after(50); // a frame, to lay the screen out
        View screen = activity.getWindow().getDecorView();
        // The decor view must be laid out first: a width or height of 0 would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // This is a relative path, resolved against the working directory of the run.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " saved to " + file.getAbsolutePath());
    }
}
