/*
 * Walks the main menu: each of its five buttons must start the matching screen. That screen is
 * then built from the started intent and checked for a control it shows at start. The test also
 * checks that the song screen hides linearLayout5 and that the maqam keyboard hides btn_C1.
 */
package com.e.oriental_scales_play_pro;

import static com.e.oriental_scales_play_pro.Screens.click;
import static com.e.oriental_scales_play_pro.Screens.start;
import static com.e.oriental_scales_play_pro.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachMenuButtonOpensItsScreenWhichStartsShowingItsControls() {
        String[] buttons = {"btn_Maqamat", "btn_Cords", "btn_maqam_cords", "btn_maqam_solfeg", "btn_Play_song_maqam"};
        Class<?>[] screens = {keybord_indication.class, cords.class, maqamat_and_cords.class, maqam_solfege.class, play_songs.class};
        String[] shown = {"btn_tashrik_fa_d", "btn_B5", "btn_C7", "ImageView_solfege", "Constraintlayout_5"};
        MainActivity menu = start(MainActivity.class);
        for (int i = 0; i < buttons.length; i++) {
            click(menu, buttons[i]);
            // Robolectric records the started intent instead of opening the screen, so the intent
            // is read back and used to build the screen.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertTrue(shown[i], view(screen, shown[i]).isShown());
            // The chord screen (index 1) has root buttons instead of maqam buttons, so it is
            // checked for btn_C1; the solfege screen (index 3) gets no keyboard check.
            assertTrue(view(screen, "btn_" + (i == 1 ? "C1" : "Rast")).isShown());
            if (i != 3) assertTrue(view(screen, "btn_Mi2").isShown());
        }
        Activity songs = start(play_songs.class);
        assertFalse(view(songs, "linearLayout5").isShown());
        assertFalse(view(start(keybord_indication.class), "btn_C1").isShown());
    }
}
