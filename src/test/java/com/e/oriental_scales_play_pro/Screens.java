/*
 * Shared helpers for the Robolectric tests. Screens are started by class, views are found by their
 * id names, buttons are pressed with the main looper idled afterwards, and time advances in short
 * steps. Results are read back as drawable resource ids of backgrounds and pictures, as key names
 * whose background matches a drawable, or as raw samples a SoundPool has played.
 */
package com.e.oriental_scales_play_pro;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** What the tests do to a screen and read off it, by view and resource names. */
final class Screens {
    /**
     * The 24 key names, row 1 then row 2, filled by the static block below.
     */
    static final List<String> KEYS = new ArrayList<>();
    /** Each maqam button with the variants it puts on btn_1, btn_2 and btn_3. */
    static final String[][] VARIANTS = {
            {"btn_Rast", "rast_do", "rast_sol"}, {"btn_Hijaz", "hijaz_re", "hijaz_la"},
            {"btn_Ajam", "ajam_do", "ajam_sol", "ajam_sib"}, {"btn_Kord", "kord_re", "kord_la"},
            {"btn_Nahwand", "nahwand_do", "nahwand_re", "nahwand_sol"}, {"btn_Bayat", "bayat_re", "bayat_la"},
            {"btn_Saba", "saba_re"}, {"btn_Sika", "sika_mi"}};

    static {
        for (String row : new String[] {"1", "2"}) {
            for (String note : new String[] {"Fa#", "Fa#_d", "Sol#", "La#_b", "La#", "Si#_b", "Si#", "Do#", "Do#_d", "Re#", "Mi#_b", "Mi#"}) {
                // # becomes the row digit, so Fa#_d gives Fa1_d and Fa2_d.
                KEYS.add(note.replace("#", row));
            }
        }
    }

    static <T extends Activity> T start(Class<T> screen) {
        // Runs the activity through its start-up lifecycle so that its views exist before a test
        // touches them.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static View view(Activity activity, String id) {
        // Ids are looked up by name at run time; getIdentifier gives 0 for a name it does not
        // know.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    static void click(Activity activity, String... ids) {
        for (String id : ids) {
            view(activity, id).performClick();
        }
        // The looper idles once, after all the clicks, so work that an earlier click posts to the
        // main looper runs only after the later clicks.
        shadowOf(getMainLooper()).idle();
    }

    /** Lets time pass in steps shorter than a frame, so that animation frames come as on a device. */
    static void after(long millis) {
        for (long step; millis > 0; millis -= step) {
            // Steps are at most 10 ms: after(375) idles 37 steps of 10 ms and one of 5 ms.
            step = Math.min(millis, 10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static int resource(Activity activity, String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    static int background(Activity activity, String id) {
        // Returns the drawable resource id the background was loaded from, so tests compare it
        // against R.drawable values.
        return shadowOf(view(activity, id).getBackground()).getCreatedFromResId();
    }

    static int picture(Activity activity, String id) {
        return shadowOf(((ImageView) view(activity, id)).getDrawable()).getCreatedFromResId();
    }

    /** The keys, as "Do1", whose background is the given drawable. */
    static TreeSet<String> keysWith(Activity activity, int drawable) {
        TreeSet<String> keys = new TreeSet<>();
        for (String key : KEYS) {
            if (background(activity, "btn_" + key) == drawable) keys.add(key);
        }
        return keys;
    }

    static TreeSet<String> keys(String... keys) {
        return new TreeSet<>(java.util.Arrays.asList(keys));
    }

    /** Presses a key and tells which raw sample it played. */
    static String sampleOf(Activity activity, SoundPool pool, String key) {
        // Clearing first means only the sample of this press is found.
        shadowOf(pool).clearPlayed();
        click(activity, "btn_" + key);
        // The plain sample is tried before the half-flat one; a name with no raw resource gives 0
        // and is skipped, and null means neither was played.
        for (String base : new String[] {"note_" + key.toLowerCase(), "note_" + key.toLowerCase() + "_half_b"}) {
            int raw = resource(activity, base, "raw");
            if (raw != 0 && shadowOf(pool).wasResourcePlayed(raw)) return base;
        }
        return null;
    }

    static int plays(Activity activity, SoundPool pool, String raw) {
        // Counts each playback of the named raw resource since the pool was last cleared.
        return shadowOf(pool).getResourcePlaybacks(resource(activity, raw, "raw")).size();
    }

    private Screens() {
    }
}
