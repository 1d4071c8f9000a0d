/*
 * Exercises the song player: a maqam button opens its song at part 0. Play plays one part note by
 * note on a timer, and Play all runs through the remaining parts. While a note sounds, the played
 * key and the view CL1 are coloured. Time moves only through Screens.after, so each check lands at
 * a known moment; notes are counted from the shadow of the screen's SoundPool, and clearPlayed
 * resets that count between phases.
 */
package com.e.oriental_scales_play_pro;

import static com.e.oriental_scales_play_pro.Screens.after;
import static com.e.oriental_scales_play_pro.Screens.background;
import static com.e.oriental_scales_play_pro.Screens.click;
import static com.e.oriental_scales_play_pro.Screens.picture;
import static com.e.oriental_scales_play_pro.Screens.plays;
import static com.e.oriental_scales_play_pro.Screens.resource;
import static com.e.oriental_scales_play_pro.Screens.start;
import static com.e.oriental_scales_play_pro.Screens.text;
import static com.e.oriental_scales_play_pro.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaySongsTest {
    /**
     * Built through the local start so that the choreographer is paused before the activity
     * exists.
     */
    private final play_songs screen = start();

    /** Animation frames then come only as time passes, and time passes only as a test lets it. */
    private static play_songs start() {
        ShadowChoreographer.setPaused(true);
        return Screens.start(play_songs.class);
    }

    private int color(String id) {
        // Works only while the background is a ColorDrawable; 0 means transparent and 0xFF00FF00
        // is opaque green.
        return ((ColorDrawable) view(screen, id).getBackground()).getColor();
    }

    private void assertPart(String song, int part) {
        assertEquals(String.valueOf(part), text(screen, "text_vew_part"));
        assertEquals(song + "_" + part, resource(screen, song + "_" + part, "drawable"), picture(screen, "imageView4"));
    }

    @Test
    public void aMaqamPicksItsSongAndPlayPlaysThePartNoteByNoteUntilStop() {
        assertFalse(view(screen, "linearLayout5").isShown());
        click(screen, "btn_Bayat");
        assertTrue(view(screen, "linearLayout5").isShown());
        assertFalse(view(screen, "Constraintlayout_5").isShown());
        assertPart("moulayteen", 0);
        // part 1 of moulayteen opens Fa2 Re1 Mi1(half-flat in bayat) rest, a note each 375 ms at tempo 80
        click(screen, "btn_Play");
        // Play moves from part 0 to part 1 and sounds the first note at once, but not yet the
        // second.
        after(100);
        assertPart("moulayteen", 1);
        assertEquals(1, plays(screen, screen.mySound, "note_fa2"));
        assertEquals(0, plays(screen, screen.mySound, "note_re1"));
        assertEquals(0xFF00FF00, color("btn_Fa2"));
        assertNotEquals(0, color("CL1"));
        after(375);
        assertEquals(1, plays(screen, screen.mySound, "note_re1"));
        assertEquals(0, plays(screen, screen.mySound, "note_mi1_half_b"));
        // By 475 ms the first note is over and its key is back at rest.
        assertEquals(R.drawable.button_background_2, background(screen, "btn_Fa2"));
        after(375);
        assertEquals(1, plays(screen, screen.mySound, "note_mi1_half_b"));
        click(screen, "btn_stop");
        shadowOf(screen.mySound).clearPlayed();
        after(10000);
        assertEquals(0, plays(screen, screen.mySound, "note_fa2") + plays(screen, screen.mySound, "note_re1") + plays(screen, screen.mySound, "s"));
        assertPart("moulayteen", 1);
    }

    @Test
    public void barsFollowTheTempoInOnePartAndInPlayAll() {
        click(screen, "btn_Bayat");
        for (int tempo : new int[] {80, 60}) {
            // A bar lasts four beats: 3000 ms at tempo 80 and 4000 ms at tempo 60.
            long bar = 4000L * 60 / tempo;
            // one part: its second bar, which opens on Fa2, follows the first at once
            click(screen, "btn_Play");
            // Two Fa2 plays 50 ms before the first bar ends and a third 50 ms after it show that
            // the second bar starts exactly one bar after Play.
            after(bar - 50);
            assertEquals(2, plays(screen, screen.mySound, "note_fa2"));
            after(100);
            assertEquals(3, plays(screen, screen.mySound, "note_fa2"));
            // play all: part 2 starts after the two bars of part 1, the last part after 18 bars
            click(screen, "btn_Play_all");
            // Part 1 lasts until 2 * bar, so 50 ms before that the label still reads 1 and 50 ms
            // after it the screen shows part 2.
            after(2 * bar - 50);
            assertEquals("1", text(screen, "text_vew_part"));
            after(100);
            assertPart("moulayteen", 2);
            // Parts 2 to 9 take two bars each, 16 bars in all, which brings part 10.
            after(16 * bar);
            assertPart("moulayteen", 10);
            after(2 * bar);
            // Twenty presses lower the tempo from 80 to 60, one per press, for the second round.
            if (tempo == 80) for (int i = 0; i < 20; i++) click(screen, "btn_tempo_moin");
            assertEquals("60", text(screen, "editText_tempo"));
            shadowOf(screen.mySound).clearPlayed();
        }
    }

    @Test
    public void partButtonsStayWithinEachSongAndANewSongStartsAtPartZero() {
        // Each row holds the maqam button, the song's drawable prefix and its last part number;
        // Kord, Sika and Saba share the song of Hijaz.
        String[][] songs = {{"btn_Rast", "dolabrast", "9"}, {"btn_Hijaz", "ahwak", "8"}, {"btn_Ajam", "lissafaker", "6"},
                {"btn_Kord", "ahwak", "8"}, {"btn_Nahwand", "lamarah", "14"}, {"btn_Bayat", "moulayteen", "10"},
                {"btn_Sika", "ahwak", "8"}, {"btn_Saba", "ahwak", "8"}};
        for (String[] song : songs) {
            click(screen, song[0]);
            assertPart(song[1], 0);
            assertEquals(R.drawable.button_background_7, background(screen, song[0]));
            // Sixteen presses go past every song's last part, which shows that the part stops at
            // the last one.
            for (int i = 0; i < 16; i++) click(screen, "btn_mesur_plus");
            assertPart(song[1], Integer.parseInt(song[2]));
            // play all reaches the last part too
            click(screen, "btn_Play_all");
            after(200000);
            assertPart(song[1], Integer.parseInt(song[2]));
            for (int i = 0; i < 16; i++) click(screen, "btn_btn_mesur_minus");
            assertPart(song[1], 0);
            // The part moves one forward before leaving, so the next maqam shows that a new song
            // starts at part 0.
            click(screen, "btn_mesur_plus", "btn_song");
        }
    }

    @Test
    public void partButtonsWaitWhilePlayingUntilTheEndOrStop() {
        click(screen, "btn_Kord", "btn_Play");
        after(100);
        click(screen, "btn_mesur_plus");
        // While playing, a part button shows a toast and leaves the part unchanged.
        assertEquals("الرجاء الانتظار حتى نهاية المقطوعة", ShadowToast.getTextOfLatestToast());
        assertPart("ahwak", 1);
        // part 1 is two bars of 3000 ms at tempo 80
        after(5850);
        click(screen, "btn_btn_mesur_minus");
        assertEquals(2, ShadowToast.shownToastCount());
        after(100);
        click(screen, "btn_mesur_plus");
        assertPart("ahwak", 2);
        // Stop ends playback at once, so plus works without a toast.
        click(screen, "btn_Play", "btn_stop", "btn_mesur_plus");
        assertPart("ahwak", 3);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void theBeatToggleAddsFourClicksToEachBarButTheFirst() {
        click(screen, "btn_Ajam", "btn_beat_on_of");
        assertEquals(0xFF00FF00, color("Layout_beat"));
        click(screen, "btn_Play");
        after(6000);
        // Six seconds is two bars at tempo 80, and only four clicks come, which fits a first bar
        // with none.
        assertEquals(4, plays(screen, screen.mySound, "tempo"));
        click(screen, "btn_beat_on_of");
        assertEquals(0, color("Layout_beat"));
        shadowOf(screen.mySound).clearPlayed();
        click(screen, "btn_Play");
        after(6000);
        assertEquals(0, plays(screen, screen.mySound, "tempo"));
    }

    @Test
    public void theSongButtonCancelsPlayingAndReturnsToTheList() {
        click(screen, "btn_Rast", "btn_Play_all", "btn_song");
        assertTrue(view(screen, "Constraintlayout_5").isShown());
        assertFalse(view(screen, "linearLayout5").isShown());
        shadowOf(screen.mySound).clearPlayed();
        after(60000);
        // A minute later no note has sounded, so btn_song stopped Play all, and the maqam button
        // stays highlighted.
        assertEquals(0, plays(screen, screen.mySound, "note_do1") + plays(screen, screen.mySound, "s"));
        assertEquals(R.drawable.button_background_7, background(screen, "btn_Rast"));
    }
}
