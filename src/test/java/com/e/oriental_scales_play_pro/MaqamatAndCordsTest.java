/*
 * Checks the screen that joins maqam variants with chords. A variant colours its scale as the
 * keyboard screen does and names up to seven chords on btn_C1 to btn_C7. Pressing a named chord
 * lights its keys with button_background_7. A lit chord must use only notes of the variant's
 * scale, and a new maqam clears the chord names.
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

import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class MaqamatAndCordsTest {
    private final maqamat_and_cords screen = start(maqamat_and_cords.class);

    /**
     * Needs at least seven labels, one per chord button in order; fewer throw
     * ArrayIndexOutOfBoundsException.
     */
    private void assertChordLabels(String... labels) {
        for (int i = 0; i < 7; i++) assertEquals(labels[i], text(screen, "btn_C" + (i + 1)));
    }

    @Test
    public void aVariantLabelsItsChordsAndAChordLightsItsKeys() {
        click(screen, "btn_Hijaz", "btn_1");
        assertEquals(keys("Mi1_b", "Fa2_d", "Si2_b"), keysWith(screen, R.drawable.button_background_4));
        assertChordLabels("D", "Eb", "F# dim", "Gm", "A dim", "Bb aug", "Cm");
        click(screen, "btn_C4");
        assertEquals(keys("Sol2", "Si2_b", "Re2"), keysWith(screen, R.drawable.button_background_7));
        // Lighting a chord replaces the scale colours, so no altered key keeps
        // button_background_4.
        assertTrue(keysWith(screen, R.drawable.button_background_4).isEmpty());
        assertEquals(R.drawable.button_background_7, background(screen, "btn_C4"));
    }

    /** The notes of the keys, without their row: "Re1" and "Re2" are both "Re". */
    private static TreeSet<String> notes(TreeSet<String> keys) {
        TreeSet<String> notes = new TreeSet<>();
        // Every 1 and 2 is removed, so Fa2_d becomes Fa_d and matches Fa1_d.
        for (String key : keys) notes.add(key.replaceAll("[12]", ""));
        return notes;
    }

    @Test
    public void everyLabelledChordOfEveryVariantLightsItsKeysWithinTheScaleAndABlankOneNothing() {
        String[] maqamat = {"btn_Rast", "btn_Hijaz", "btn_Ajam", "btn_Kord", "btn_Nahwand", "btn_Bayat", "btn_Saba", "btn_Sika"};
        for (String maqam : maqamat) {
            for (int variant = 1; variant <= 3; variant++) {
                click(screen, maqam, "btn_" + variant);
                // Maqamat with fewer than three variants leave the last variant buttons blank, and
                // those are skipped.
                if (text(screen, "btn_" + variant).isEmpty()) continue;
                // The scale is every note coloured either as a plain scale note or as an altered
                // one.
                TreeSet<String> scale = notes(keysWith(screen, R.drawable.button_background_3));
                scale.addAll(notes(keysWith(screen, R.drawable.button_background_4)));
                for (int chord = 1; chord <= 7; chord++) {
                    click(screen, "btn_C" + chord);
                    String name = text(screen, "btn_C" + chord);
                    TreeSet<String> lit = keysWith(screen, R.drawable.button_background_7);
                    // A blank chord button lights nothing, a power chord ending in 5 lights two
                    // keys, and any other chord lights three.
                    assertEquals(maqam + variant + " " + name, name.isEmpty() ? 0 : name.endsWith("5") ? 2 : 3, lit.size());
                    assertTrue(maqam + variant + " " + name + " " + lit, scale.containsAll(notes(lit)));
                }
            }
        }
    }

    @Test
    public void aNewMaqamLeavesNoChordOfThePreviousOne() {
        click(screen, "btn_Ajam", "btn_1", "btn_Sika");
        // Pressing Sika wiped the Ajam chord names, and Sika shows none until a variant is chosen.
        assertChordLabels("", "", "", "", "", "", "");
        click(screen, "btn_C1");
        assertTrue(keysWith(screen, R.drawable.button_background_7).isEmpty());
        // an empty variant button of the new maqam brings no old names back
        click(screen, "btn_2");
        assertChordLabels("", "", "", "", "", "", "");
        // within one maqam, an empty variant button keeps the chords of its variant chosen last
        click(screen, "btn_1", "btn_3");
        // Sika's first variant names five chords and leaves btn_C6 and btn_C7 blank.
        assertChordLabels("Fm", "G", "B dim", "C5", "D dim", "", "");
    }
}
