/*
 * Checks that each of the 24 keys plays a sample named after it on the four keyboard screens. It
 * also checks that each maqam variant swaps in half-flat samples for the Mi, Si and Fa_d keys it
 * needs. HALF_FLAT_MI and HALF_FLAT_SI list the variants expected to lower Mi and Si. The expected
 * name is built from the key name, so Mi1 gives note_mi1 or note_mi1_half_b.
 */
package com.e.oriental_scales_play_pro;

import static com.e.oriental_scales_play_pro.Screens.KEYS;
import static com.e.oriental_scales_play_pro.Screens.VARIANTS;
import static com.e.oriental_scales_play_pro.Screens.click;
import static com.e.oriental_scales_play_pro.Screens.sampleOf;
import static com.e.oriental_scales_play_pro.Screens.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeysTest {
    private static final List<String> HALF_FLAT_MI = Arrays.asList("rast_do", "bayat_re", "saba_re", "sika_mi");
    private static final List<String> HALF_FLAT_SI = Arrays.asList("rast_do", "bayat_la", "rast_sol");

    private static SoundPool pool(Activity screen) throws Exception {
        // The screen classes share no type that exposes mySound, so the field is read by name
        // through reflection.
        return (SoundPool) screen.getClass().getDeclaredField("mySound").get(screen);
    }

    @Test
    public void eachKeyPlaysItsOwnSampleOnEveryKeyboardScreen() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(keybord_indication.class, cords.class, maqamat_and_cords.class, play_songs.class)) {
            Activity screen = start(type);
            for (String key : KEYS) {
                // On a fresh screen no variant is chosen, so each key plays its plain sample.
                assertEquals(type.getSimpleName(), "note_" + key.toLowerCase(), sampleOf(screen, pool(screen), key));
            }
        }
    }

    @Test
    public void eachVariantLoadsTheHalfFlatSamplesItNeeds() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(keybord_indication.class, maqamat_and_cords.class)) {
            Activity screen = start(type);
            for (String[] maqam : VARIANTS) {
                for (int i = 1; i < maqam.length; i++) {
                    click(screen, maqam[0], "btn_" + i);
                    String variant = type.getSimpleName() + " " + maqam[i];
                    for (String key : new String[] {"Mi1", "Mi2", "Si1", "Si2", "Fa1_d", "Fa2_d"}) {
                        // Mi keys expect the half-flat sample only in the variants of
                        // HALF_FLAT_MI, Si keys only in those of HALF_FLAT_SI, and the Fa_d keys
                        // only in rast_sol. For example, with bayat_la Si1 expects note_si1_half_b
                        // while Mi1 expects note_mi1.
                        boolean half = key.startsWith("Mi") ? HALF_FLAT_MI.contains(maqam[i])
                                : key.startsWith("Si") ? HALF_FLAT_SI.contains(maqam[i]) : maqam[i].equals("rast_sol");
                        String plain = "note_" + key.toLowerCase();
                        assertEquals(variant, half ? plain + "_half_b" : plain, sampleOf(screen, pool(screen), key));
                    }
                }
            }
        }
    }

    @Test
    public void eachSongsMaqamLoadsTheHalfFlatSamplesOfItsVariant() throws Exception {
        play_songs screen = start(play_songs.class);
        String[][] songs = {{"btn_Rast", "rast_do"}, {"btn_Hijaz", "hijaz_re"}, {"btn_Ajam", "ajam_do"}, {"btn_Kord", "kord_la"},
                {"btn_Nahwand", "nahwand_do"}, {"btn_Bayat", "bayat_re"}, {"btn_Saba", "saba_re"}, {"btn_Sika", "sika_mi"}};
        for (String[] song : songs) {
            click(screen, song[0]);
            // play_songs has no variant buttons: each maqam button loads the samples of the
            // variant paired with it here.
            assertEquals(song[1], HALF_FLAT_MI.contains(song[1]) ? "note_mi2_half_b" : "note_mi2", sampleOf(screen, screen.mySound, "Mi2"));
            assertEquals(song[1], HALF_FLAT_SI.contains(song[1]) ? "note_si1_half_b" : "note_si1", sampleOf(screen, screen.mySound, "Si1"));
            // btn_song goes back to the song list, where the next maqam button is chosen.
            click(screen, "btn_song");
        }
    }
}
