/*
 * Checks the solfege screen, which starts on the generic solfege picture. A maqam button names its
 * variants, and a variant shows the drawable named after it in ImageView_solfege and its name in
 * textView3. A new maqam brings back the generic picture and an empty name.
 */
package com.e.oriental_scales_play_pro;

import static com.e.oriental_scales_play_pro.Screens.background;
import static com.e.oriental_scales_play_pro.Screens.click;
import static com.e.oriental_scales_play_pro.Screens.picture;
import static com.e.oriental_scales_play_pro.Screens.resource;
import static com.e.oriental_scales_play_pro.Screens.start;
import static com.e.oriental_scales_play_pro.Screens.text;
import static com.e.oriental_scales_play_pro.Screens.VARIANTS;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaqamSolfegeTest {
    private final maqam_solfege screen = start(maqam_solfege.class);

    @Test
    public void aVariantShowsItsPictureAndName() {
        // Before any press the view shows the generic solfege drawable.
        assertEquals(R.drawable.solfege, picture(screen, "ImageView_solfege"));
        click(screen, "btn_Ajam");
        assertEquals("عجم سي بيمول", text(screen, "btn_3"));
        click(screen, "btn_3");
        assertEquals(R.drawable.ajam_sib, picture(screen, "ImageView_solfege"));
        assertEquals("عجم سي بيمول", text(screen, "textView3"));
        assertEquals(R.drawable.button_background_7, background(screen, "btn_Ajam"));
    }

    @Test
    public void everyVariantHasItsOwnPicture() {
        for (String[] maqam : VARIANTS) {
            for (int i = 1; i < maqam.length; i++) {
                click(screen, maqam[0], "btn_" + i);
                // The expected picture is looked up by the variant's name, such as ajam_sib, so
                // each variant needs a drawable of that name.
                assertEquals(maqam[i], resource(screen, maqam[i], "drawable"), picture(screen, "ImageView_solfege"));
                assertEquals(text(screen, "btn_" + i), text(screen, "textView3"));
            }
        }
    }

    @Test
    public void aNewMaqamBringsBackTheGenericPictureAndNoNameEvenAfterAnEmptyVariant() {
        // Saba has one variant, so after this btn_2 is blank.
        click(screen, "btn_Bayat", "btn_2", "btn_Saba");
        assertEquals(R.drawable.solfege, picture(screen, "ImageView_solfege"));
        assertEquals("", text(screen, "textView3"));
        click(screen, "btn_2");
        assertEquals(R.drawable.solfege, picture(screen, "ImageView_solfege"));
        assertEquals("", text(screen, "textView3"));
        // The blank button still takes the pressed background, though nothing else changes.
        assertEquals(R.drawable.button_background_7, background(screen, "btn_2"));
    }
}
