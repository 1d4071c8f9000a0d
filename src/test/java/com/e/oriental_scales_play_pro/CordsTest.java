/*
 * Drives the chord screen through Robolectric. Pressing a root button (btn_C1 to btn_C12) lights
 * its key and names five chords on btn_B1 to btn_B5, and pressing one of those chords lights the
 * chord's keys. Lit keys are found by their background drawable, button_background_7, while
 * button_background_2 marks a button at rest.
 */
package com.e.oriental_scales_play_pro;

import static com.e.oriental_scales_play_pro.Screens.background;
import static com.e.oriental_scales_play_pro.Screens.click;
import static com.e.oriental_scales_play_pro.Screens.keys;
import static com.e.oriental_scales_play_pro.Screens.keysWith;
import static com.e.oriental_scales_play_pro.Screens.start;
import static com.e.oriental_scales_play_pro.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CordsTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts on a fresh screen.
     */
    private final cords screen = start(cords.class);

    @Test
    public void aRootLightsItsKeyAndListsItsChordsAndAChordLightsItsKeys() {
        click(screen, "btn_C6");
        assertEquals(keys("Fa2"), keysWith(screen, R.drawable.button_background_7));
        String[] chords = {"F", "Fm", "F5", "F dim", "F aug"};
        for (int i = 0; i < 5; i++) assertEquals(chords[i], text(screen, "btn_B" + (i + 1)));
        click(screen, "btn_B2");
        assertEquals(keys("Fa2", "La2_b", "Do2"), keysWith(screen, R.drawable.button_background_7));
        assertEquals(R.drawable.button_background_7, background(screen, "btn_C6"));
        assertEquals(R.drawable.button_background_7, background(screen, "btn_B2"));
    }

    @Test
    public void everyChordOfEveryRootLightsItsKeysAndANewRootClearsTheChord() {
        for (int root = 1; root <= 12; root++) {
            for (int chord = 1; chord <= 5; chord++) {
                click(screen, "btn_C" + root, "btn_B" + chord);
                int lit = keysWith(screen, R.drawable.button_background_7).size();
                String name = text(screen, "btn_B" + chord);
                // A power chord, whose name ends in 5 such as F5, lights two keys; every other
                // chord lights three.
                assertEquals(name, name.endsWith("5") ? 2 : 3, lit);
                // chord % 5 + 1 names the next chord button, wrapping 5 round to 1, and that
                // button must be back at rest while the pressed one is lit.
                assertEquals(R.drawable.button_background_2, background(screen, "btn_B" + (chord % 5 + 1)));
            }
        }
        // The loop ends on root 12 and chord 5, so this checks that a new root drops both the old
        // root and the old chord.
        click(screen, "btn_C10");
        assertEquals(keys("La1"), keysWith(screen, R.drawable.button_background_7));
        assertEquals(R.drawable.button_background_2, background(screen, "btn_B5"));
        assertEquals(R.drawable.button_background_2, background(screen, "btn_C12"));
    }

    @Test
    public void aChordBeforeAnyRootLightsNothing() {
        click(screen, "btn_B1");
        assertTrue(keysWith(screen, R.drawable.button_background_7).isEmpty());
    }
}
