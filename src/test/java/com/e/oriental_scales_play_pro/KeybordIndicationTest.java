/*
 * Checks the maqam keyboard screen. A maqam button names its variants on btn_1 to btn_3, and a
 * variant colours its scale keys with button_background_3 and its altered keys with
 * button_background_4. A variant also writes half-flat or half-sharp marks on keys and on the
 * btn_tashrik_ buttons, and loads matching samples into the screen's mySound pool. Pressing a new
 * variant or a new maqam resets what the level below it set.
 */
package com.e.oriental_scales_play_pro;

import static com.e.oriental_scales_play_pro.Screens.background;
import static com.e.oriental_scales_play_pro.Screens.click;
import static com.e.oriental_scales_play_pro.Screens.keys;
import static com.e.oriental_scales_play_pro.Screens.keysWith;
import static com.e.oriental_scales_play_pro.Screens.sampleOf;
import static com.e.oriental_scales_play_pro.Screens.start;
import static com.e.oriental_scales_play_pro.Screens.text;
import static com.e.oriental_scales_play_pro.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeybordIndicationTest {
    /**
     * Each test gets its own screen, built when JUnit makes the instance.
     */
    private final keybord_indication screen = start(keybord_indication.class);

    @Test
    public void aVariantColoursItsScaleAndSetsTheHalfFlatMarksAndSamples() {
        click(screen, "btn_Rast");
        assertEquals("راست دو", text(screen, "btn_1"));
        assertEquals("راست صول", text(screen, "btn_2"));
        // Rast has two variants, so the third variant button stays blank.
        assertEquals("", text(screen, "btn_3"));
        click(screen, "btn_1");
        assertEquals(keys("Do1", "Re1", "Mi1", "Fa2", "Sol2", "La2", "Si2", "Do2"), keysWith(screen, R.drawable.button_background_3));
        assertEquals("♭/2", text(screen, "btn_Mi1"));
        assertEquals("♭/2", text(screen, "btn_Si2"));
        assertEquals("♭/2", text(screen, "btn_tashrik_mi"));
        assertEquals("♭/2", text(screen, "btn_tashrik_si"));
        assertEquals(R.drawable.button_background_7, background(screen, "btn_tashrik_mi"));
        assertEquals(R.drawable.button_background_7, background(screen, "btn_1"));
        // sampleOf presses the key and reports which raw sample played, so this shows the
        // half-flat sample was loaded for Mi1.
        assertEquals("note_mi1_half_b", sampleOf(screen, screen.mySound, "Mi1"));
        assertEquals("note_si2_half_b", sampleOf(screen, screen.mySound, "Si2"));
        // The chord buttons are not shown on this screen.
        assertFalse(view(screen, "btn_C1").isShown());
    }

    @Test
    public void alteredNotesTakeTheirOwnColourAndHalfSharpFaLightsItsMark() {
        click(screen, "btn_Hijaz", "btn_1");
        assertEquals(keys("Re1", "Sol2", "La2", "Do2", "Re2"), keysWith(screen, R.drawable.button_background_3));
        // In the first Hijaz variant, Mi1_b, Fa2_d and Si2_b take the altered colour rather than
        // the scale colour.
        assertEquals(keys("Mi1_b", "Fa2_d", "Si2_b"), keysWith(screen, R.drawable.button_background_4));
        // Switching to the second Rast variant moves the marks: Fa2_d gets the half-sharp mark and
        // Si1 the half-flat one, while Si2 loses its mark.
        click(screen, "btn_Rast", "btn_2");
        assertEquals("#/2", text(screen, "btn_Fa2_d"));
        assertEquals("♭/2", text(screen, "btn_Si1"));
        assertEquals("", text(screen, "btn_Si2"));
        assertEquals(R.drawable.button_background_7, background(screen, "btn_tashrik_fa_d"));
        assertEquals("note_fa2_d_half_b", sampleOf(screen, screen.mySound, "Fa2_d"));
    }

    @Test
    public void eachResetLevelClearsWhatItsLevelSet() {
        click(screen, "btn_Rast", "btn_1");
        // a new variant: the old scale and marks go, the maqam stays pressed
        click(screen, "btn_2");
        // Only the second variant's scale keys stay coloured; none are carried over from the first
        // variant.
        assertEquals(keys("Sol1", "La1", "Si1", "Do1", "Re1", "Mi1", "Sol2"), keysWith(screen, R.drawable.button_background_3));
        assertEquals("", text(screen, "btn_tashrik_mi"));
        assertEquals(R.drawable.button_background_2, background(screen, "btn_1"));
        assertEquals(R.drawable.button_background_7, background(screen, "btn_Rast"));
        // a new maqam: keys, variants and marks back at rest
        click(screen, "btn_Saba");
        assertTrue(keysWith(screen, R.drawable.button_background_3).isEmpty());
        // At rest, the ten keys whose names end in _d or _b use button_background_1.
        assertEquals(keys("Fa1_d", "La1_b", "Si1_b", "Do1_d", "Mi1_b", "Fa2_d", "La2_b", "Si2_b", "Do2_d", "Mi2_b"),
                keysWith(screen, R.drawable.button_background_1));
        assertEquals(R.drawable.button_background_2, background(screen, "btn_2"));
        assertEquals(R.drawable.button_background_2, background(screen, "btn_Rast"));
        assertEquals(R.drawable.button_background_1, background(screen, "btn_tashrik_fa_d"));
        assertEquals("", text(screen, "btn_2"));
    }

    @Test
    public void anEmptyVariantButtonColoursNothingAndLoadsThePlainSamples() {
        // Sika has a single variant, so btn_3 is blank; pressing it after btn_1 clears the colours
        // and puts the plain Mi1 sample back.
        click(screen, "btn_Sika", "btn_1", "btn_3");
        assertTrue(keysWith(screen, R.drawable.button_background_3).isEmpty());
        assertTrue(keysWith(screen, R.drawable.button_background_4).isEmpty());
        assertEquals("note_mi1", sampleOf(screen, screen.mySound, "Mi1"));
        assertEquals("", text(screen, "btn_tashrik_mi"));
    }
}
