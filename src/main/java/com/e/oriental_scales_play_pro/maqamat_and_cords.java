/*
 * Drives a two-row on-screen keyboard for maqam scales: a family button fills three variant slots,
 * a slot button rebuilds the SoundPool with that variant's samples, tints its eight scale keys and
 * labels seven chord buttons, and a chord button lights that chord's keys. The handlers share the
 * current pool and its sample ids, the variant names in maqam_istqrar and the chord names in
 * maqam_cords. The expected order is family, then slot, then chord. The reset helpers nest, so
 * each level clears the highlights below it before its own button is marked pressed. Each key
 * press plays whatever sample id its field holds at that moment.
 */
package com.e.oriental_scales_play_pro;

import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * All UI state lives in fields that onCreate fills once. The click handlers are anonymous classes
 * that read these fields at click time, so reassigning a field such as mySound or maqam_cords
 * takes effect on the next click without registering anything again.
 */
public class maqamat_and_cords extends AppCompatActivity {

    /**
     * The three variant slots: the family handlers set their labels, and a click on slot n reads
     * maqam_istqrar[n-1].
     */
    Button btn_1,btn_2,btn_3;
    Button btn_rast,btn_hijaz,btn_ajam,btn_kord,btn_nahwand,btn_bayat,btn_saba,btn_sika;
    /**
     * Chord buttons btn_C1 to btn_C7 show and use maqam_cords indices 0 to 6, in that order.
     */
    Button btn_C1,btn_C2,btn_C3,btn_C4,btn_C5,btn_C6,btn_C7;
    /**
     * First keyboard row, twelve keys from Fa1 to Mi1; btn_initiation gives the keys ending in _d
     * or _b background_1 and the others background_2.
     */
    Button Fa1,Fa1_d,Sol1,La1_b,La1,Si1_b,Si1,Do1,Do1_d,Re1,Mi1_b,Mi1;
    /**
     * Second row, laid out like the first; in set_cord_C1, chords rooted on Fa, Fa_d or Sol start
     * here, while roots from La_b to Mi start in the first row.
     */
    Button Fa2,Fa2_d,Sol2,La2_b,La2,Si2_b,Si2,Do2,Do2_d,Re2,Mi2_b,Mi2;
    /**
     * Replaced on every slot switch, and each key handler reads the field when clicked, so taps
     * always go to the newest pool.
     */
    SoundPool mySound;

    /**
     * Ids that load returned for the current pool; initializeSoundPool reassigns every one of them
     * on each rebuild, before any key handler can use them again.
     */
    int sound_fa1,sound_fa1_d,sound_sol1,sound_la1_b,sound_la1,sound_si1_b,sound_si1,sound_do1,sound_do1_d,sound_re1,sound_mi1_b, sound_mi1;
    int sound_fa2,sound_fa2_d,sound_sol2,sound_la2_b,sound_la2,sound_si2_b,sound_si2,sound_do2,sound_do2_d,sound_re2,sound_mi2_b, sound_mi2;
    /**
     * Left and right volume passed to every play call; SoundPool volumes run from 0.0 to 1.0, so
     * each note sounds at 0.5 on both channels.
     */
    Float V_max=0.5f;

    /**
     * Variant names for the selected family, one per slot; "" marks a slot the family does not
     * use, and every lookup then matches nothing.
     */
    String[] maqam_istqrar={"","",""};
    /**
     * Eight blanks here and in clear_cords, though only indices 0 to 6 are ever read.
     */
    String[] maqam_cords={"","","","","","","",""};

    /**
     * Chord tables, one per variant name: entry i labels chord button i+1 and goes to set_cord_C1
     * when that button is pressed. "" leaves the button blank and lights nothing. setmaqam_cords
     * shares these arrays with maqam_cords, so writing into maqam_cords would change the tables
     * themselves.
     */
    String[] hijaz_re_cords={"D","Eb","F# dim","Gm","A dim","Bb aug","Cm"};
    String[] hijaz_la_cords={"A","Bb","C# dim","Dm","E dim","F aug","Gm"};
    String[] kord_re_cords={"Dm","Eb","F","Gm","A dim","Bb","Cm"};
    String[] kord_la_cords={"Am","Bb","C","Dm","E dim","F","Gm"};
    /**
     * The two blank entries at the end leave btn_C6 and btn_C7 unlabelled; pressing either one
     * only resets the key colours.
     */
    String[] bayat_re_cords={"Dm","F","Gm","Bb","C5","",""};
    String[] bayat_la_cords={"Am","C","Dm","F","G5","",""};
    String[] ajam_do_cords={"C","Dm","Em","F","G","Am","B dim"};
    String[] ajam_sol_cords={"G","Am","Bm","C","D","Em","F# dim"};
    String[] ajam_sib_cords={"Bb","Cm","Dm","Eb","F","Gm","A dim"};
    String[] nahwand_do_cords={"Cm","D dim","Eb","Fm","Gm","Ab","Bb",};
    String[] nahwand_re_cords={"Dm","E dim","F","Gm","Am","Bb","C"};
    String[] nahwand_sol_cords={"Gm","A dim","Bb","Cm","Dm","Eb","F"};
    /**
     * The blank third entry falls mid-table, so btn_C3 is the empty chord button for both rast
     * variants.
     */
    String[] rast_do_cords={"C5","Dm","","F","G5","",""};
    String[] rast_sol_cords={"G5","Am","","C","D5","",""};
    /**
     * Only four chords, so btn_C5 to btn_C7 stay blank for saba_re; sika_mi below fills five.
     */
    String[] saba_re_cords={"Dm","F","F# aug","Bb","","",""};
    String[] sika_mi_cords={"Fm","G","B dim","C5","D dim","",""};

    /**
     * Builds the screen, binds every view, loads a first pool with the plain samples and attaches
     * all click handlers. No family or variant is selected at the end, so both maqam_istqrar and
     * maqam_cords hold only blanks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because window features have to be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_maqamat_and_cords);

        // Sets the JVM default locale and the resource configuration to English, so resources
        // resolve in English whatever the device language is.
        Locale locale=new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration=new Configuration();
        configuration.locale=locale;
        getResources().updateConfiguration(configuration,getResources().getDisplayMetrics());

        // Every view lookup has to come before initializeSoundPool, which writes the labels of
        // Mi1, Si1, Si2 and Fa2_d, and before the listeners below are attached.
        Fa1=findViewById(R.id.btn_Fa1);
        Fa1_d=findViewById(R.id.btn_Fa1_d);
        Sol1=findViewById(R.id.btn_Sol1);
        La1_b=findViewById(R.id.btn_La1_b);
        La1=findViewById(R.id.btn_La1);
        Si1_b=findViewById(R.id.btn_Si1_b);
        Si1=findViewById(R.id.btn_Si1);
        Do1=findViewById(R.id.btn_Do1);
        Do1_d=findViewById(R.id.btn_Do1_d);
        Re1=findViewById(R.id.btn_Re1);
        Mi1_b=findViewById(R.id.btn_Mi1_b);
        Mi1=findViewById(R.id.btn_Mi1);

        Fa2=findViewById(R.id.btn_Fa2);
        Fa2_d=findViewById(R.id.btn_Fa2_d);
        Sol2=findViewById(R.id.btn_Sol2);
        La2_b=findViewById(R.id.btn_La2_b);
        La2=findViewById(R.id.btn_La2);
        Si2_b=findViewById(R.id.btn_Si2_b);
        Si2=findViewById(R.id.btn_Si2);
        Do2=findViewById(R.id.btn_Do2);
        Do2_d=findViewById(R.id.btn_Do2_d);
        Re2=findViewById(R.id.btn_Re2);
        Mi2_b=findViewById(R.id.btn_Mi2_b);
        Mi2=findViewById(R.id.btn_Mi2);

        btn_hijaz=findViewById(R.id.btn_Hijaz);
        btn_ajam=findViewById(R.id.btn_Ajam);
        btn_nahwand=findViewById(R.id.btn_Nahwand);
        btn_kord=findViewById(R.id.btn_Kord);
        btn_sika=findViewById(R.id.btn_Sika);
        btn_saba=findViewById(R.id.btn_Saba);
        btn_rast=findViewById(R.id.btn_Rast);
        btn_bayat=findViewById(R.id.btn_Bayat);

        btn_1=findViewById(R.id.btn_1);
        btn_2=findViewById(R.id.btn_2);
        btn_3=findViewById(R.id.btn_3);

        btn_C1=findViewById(R.id.btn_C1);
        btn_C2=findViewById(R.id.btn_C2);
        btn_C3=findViewById(R.id.btn_C3);
        btn_C4=findViewById(R.id.btn_C4);
        btn_C5=findViewById(R.id.btn_C5);
        btn_C6=findViewById(R.id.btn_C6);
        btn_C7=findViewById(R.id.btn_C7);

        //=======================================initiaize and get sounds===================================================//

        initializeSoundPool("ajam");

        //=======================================Control  maqamat  ===================================================//

        btn_rast.setOnClickListener(new View.OnClickListener() {
            // Picking a family resets every key, chord and slot highlight, writes the family's
            // variant names into the slots and then marks this button. The pool is not rebuilt
            // here, so the keys keep the last variant's samples and ♭/2 labels until a slot is
            // pressed.
            @Override
            public void onClick(View view) {

                initiat_btn_maqam();
                // These literals are compared with == in initializeSoundPool, maqam_keys and
                // setmaqam_cords, so each must be spelled exactly as it is there.
                maqam_istqrar[0]="rast_do";
                maqam_istqrar[1]="rast_sol";
                maqam_istqrar[2]="";

                btn_1.setText("راست دو");
                btn_2.setText("راست صول");
                btn_3.setText("");

                // Comes after initiat_btn_maqam, which would otherwise repaint this button with
                // the released background.
                F_Button_pressed(btn_rast);

                // Blanks the chord labels, so until a slot is chosen every chord button finds
                // nothing to light.
                clear_cords();
            }
        });

        btn_hijaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initiat_btn_maqam();
                // Hijaz fills two slots; the third stays "", and pressing it loads the plain
                // samples.
                maqam_istqrar[0]="hijaz_re";
                maqam_istqrar[1]="hijaz_la";
                maqam_istqrar[2]="";

                btn_1.setText("حجاز ره");
                btn_2.setText("حجاز لا");
                btn_3.setText("");

                F_Button_pressed(btn_hijaz);

                clear_cords();
            }
        });

        btn_ajam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                maqam_istqrar[0]="ajam_do";
                maqam_istqrar[1]="ajam_sol";
                // Ajam is one of only two families, with Nahwand, that fill all three slots.
                maqam_istqrar[2]="ajam_sib";

                btn_1.setText("عجم دو");
                btn_2.setText("عجم صول");
                btn_3.setText("عجم سي بيمول");

                F_Button_pressed(btn_ajam);

                clear_cords();
            }
        });
        btn_kord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                // Kord fills two slots, kord_re and kord_la, whose tables share the pattern minor,
                // major, major, minor, dim, major, minor a fifth apart.
                maqam_istqrar[0]="kord_re";
                maqam_istqrar[1]="kord_la";
                maqam_istqrar[2]="";

                btn_1.setText("كرد ره");
                btn_2.setText("كرد لا");
                btn_3.setText("");

                F_Button_pressed(btn_kord);

                clear_cords();
            }
        });
        btn_nahwand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                // Three Nahwand variants; each one's table is seven chords with no blanks.
                maqam_istqrar[0]="nahwand_do";
                maqam_istqrar[1]="nahwand_re";
                maqam_istqrar[2]="nahwand_sol";

                btn_1.setText("نهوند دو");
                btn_2.setText("نهوند ره");
                btn_3.setText("نهوند صول");

                F_Button_pressed(btn_nahwand);

                clear_cords();
            }
        });
        btn_bayat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                // Both Bayat variants pick alternate samples in initializeSoundPool: bayat_re for
                // the Mi keys and bayat_la for the Si keys.
                maqam_istqrar[0]="bayat_re";
                maqam_istqrar[1]="bayat_la";
                maqam_istqrar[2]="";

                btn_1.setText("بيات ره");
                btn_2.setText("بيات لا");
                btn_3.setText("");

                F_Button_pressed(btn_bayat);

                clear_cords();
            }
        });
        btn_sika.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                // Sika uses one slot only; btn_2 and btn_3 are blanked and carry "".
                maqam_istqrar[0]="sika_mi";
                maqam_istqrar[1]="";
                maqam_istqrar[2]="";

                btn_1.setText("سيكا مي");
                btn_2.setText("");
                btn_3.setText("");

                F_Button_pressed(btn_sika);

                clear_cords();
            }
        });
        btn_saba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                // Saba uses one slot only, like Sika; saba_re also takes the alternate Mi samples.
                maqam_istqrar[0]="saba_re";
                maqam_istqrar[1]="";
                maqam_istqrar[2]="";

                btn_1.setText("صبا ره");
                btn_2.setText("");
                btn_3.setText("");

                F_Button_pressed(btn_saba);

                clear_cords();
            }
        });

        //=======================================Control  game  ===================================================//
        btn_1.setOnClickListener(new View.OnClickListener() {
            // Switching between the maqam variants rebuilds the whole sound pool. The order
            // matters: pause and release the current pool first, then load the new samples, then
            // colour the keys and fill the chord names. If no maqam has been picked yet, or this
            // slot is empty, the name is "", so the plain samples load, no keys are coloured and
            // the chord buttons show the chords of this maqam's variant chosen last, or none.
            @Override
            public void onClick(View view) {
                initiat_btn_games();
                mySound.autoPause();
                mySound.release();
                initializeSoundPool(maqam_istqrar[0]);
                maqam_keys(maqam_istqrar[0]);
                setmaqam_cords(maqam_istqrar[0]);

                F_Button_pressed(btn_1);
            }
        });

        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initiat_btn_games releases the slot and chord buttons and resets the key
                // colours, but the family button stays shown as pressed.
                initiat_btn_games();
                mySound.autoPause();
                mySound.release();
                initializeSoundPool(maqam_istqrar[1]);
                maqam_keys(maqam_istqrar[1]);
                setmaqam_cords(maqam_istqrar[1]);


                F_Button_pressed(btn_2);
            }
        });
        btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only Ajam and Nahwand put a name in slot three; for the other families this
                // click loads the plain samples.
                initiat_btn_games();
                mySound.autoPause();
                mySound.release();
                initializeSoundPool(maqam_istqrar[2]);
                maqam_keys(maqam_istqrar[2]);
                setmaqam_cords(maqam_istqrar[2]);

                F_Button_pressed(btn_3);
            }
        });

        // The reset comes first and wipes the scale colours maqam_keys painted, so after a chord
        // press only the chord's keys stand out, until the slot is pressed again. Example: Hijaz,
        // slot one, then btn_C3 reads maqam_cords[2], which is "F# dim", and lights Fa2_d, La2 and
        // Do2.
        btn_C1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord_C1(maqam_cords[0]);

                F_Button_pressed(btn_C1);
            }
        });
        btn_C2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord_C1(maqam_cords[1]);

                F_Button_pressed(btn_C2);
            }
        });
        btn_C3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord_C1(maqam_cords[2]);

                F_Button_pressed(btn_C3);
            }
        });
        btn_C4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord_C1(maqam_cords[3]);

                F_Button_pressed(btn_C4);
            }
        });
        btn_C5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord_C1(maqam_cords[4]);

                F_Button_pressed(btn_C5);
            }
        });
        btn_C6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord_C1(maqam_cords[5]);

                F_Button_pressed(btn_C6);
            }
        });
        // btn_C7 reads index 6, the last index that set_cord_key_name labels.
        btn_C7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord_C1(maqam_cords[6]);

                F_Button_pressed(btn_C7);
            }
        });

        // play(id, left, right, priority, loop, rate): priority 1, loop 0 plays the sample once,
        // and rate 1 keeps the normal speed. Each key follows this same pattern with its own id
        // field.
        Fa1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_fa1,V_max,V_max,1,0,1);
            }
        });
        // Under rast_sol this id points at the second sample that initializeSoundPool loads for
        // this key at its end.
        Fa1_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_fa1_d,V_max,V_max,1,0,1);
            }
        });
        Sol1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_sol1,V_max,V_max,1,0,1);
            }
        });
        La1_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_la1_b,V_max,V_max,1,0,1);
            }
        });
        La1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_la1,V_max,V_max,1,0,1);
            }
        });
        Si1_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_si1_b,V_max,V_max,1,0,1);
            }
        });
        // Plays note_si1_half_b under rast_do, rast_sol and bayat_la, and note_si1 otherwise.
        Si1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_si1,V_max,V_max,1,0,1);
            }
        });
        Do1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_do1,V_max,V_max,1,0,1);
            }
        });
        Do1_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_do1_d,V_max,V_max,1,0,1);
            }
        });
        Re1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_re1,V_max,V_max,1,0,1);
            }
        });
        Mi1_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_mi1_b,V_max,V_max,1,0,1);
            }
        });
        // Plays note_mi1_half_b under rast_do, bayat_re, saba_re and sika_mi; Mi1 is labelled ♭/2
        // in exactly those cases.
        Mi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_mi1,V_max,V_max,1,0,1);
            }
        });
        Fa2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_fa2,V_max,V_max,1,0,1);
            }
        });
        // Shares its sample switch with Fa1_d, and under rast_sol it is the key that carries the
        // #/2 label.
        Fa2_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_fa2_d,V_max,V_max,1,0,1);
            }
        });
        Sol2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_sol2,V_max,V_max,1,0,1);
            }
        });
        La2_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_la2_b,V_max,V_max,1,0,1);
            }
        });
        La2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_la2,V_max,V_max,1,0,1);
            }
        });
        Si2_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_si2_b,V_max,V_max,1,0,1);
            }
        });
        // Plays the alternate sample in the same cases as Si1, but it is labelled ♭/2 only under
        // rast_do; under rast_sol and bayat_la the label sits on Si1.
        Si2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_si2,V_max,V_max,1,0,1);
            }
        });
        Do2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_do2,V_max,V_max,1,0,1);
            }
        });
        Do2_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_do2_d,V_max,V_max,1,0,1);
            }
        });
        Re2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_re2,V_max,V_max,1,0,1);
            }
        });
        Mi2_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_mi2_b,V_max,V_max,1,0,1);
            }
        });
        // Switches sample together with Mi1, though only Mi1 shows the ♭/2 label.
        Mi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_mi2,V_max,V_max,1,0,1);
            }
        });
    }

    /**
     * Paints the same keys and backgrounds that maqam_keys("hijaz_re") gives through Set_maqam:
     * Re1, Sol2, La2, Do2 and Re2 get background_3, and Mi1_b, Fa2_d and Si2_b get background_4.
     * Other keys keep whatever background they had, so the board needs a btn_initiation call first
     * to look clean.
     */
    public void Hijaz_Re() {
        Re1.setBackgroundResource(R.drawable.button_background_3);
        Mi1_b.setBackgroundResource(R.drawable.button_background_4);
        Fa2_d.setBackgroundResource(R.drawable.button_background_4);
        Sol2.setBackgroundResource(R.drawable.button_background_3);
        La2.setBackgroundResource(R.drawable.button_background_3);
        Si2_b.setBackgroundResource(R.drawable.button_background_4);
        Do2.setBackgroundResource(R.drawable.button_background_3);
        Re2.setBackgroundResource(R.drawable.button_background_3);
    }

    /**
     * Builds a new pool into mySound and loads 24 samples, switching to alternate files for the
     * Mi, Si and Fa_d keys by variant name and setting the matching ♭/2 or #/2 labels. It replaces
     * mySound without releasing it, so a caller holding a pool releases it first, as the slot
     * handlers do. onCreate passes "ajam", which matches no branch, so the plain samples load and
     * all four labels are cleared.
     */
    private void initializeSoundPool(String maqam) {
        // SoundPool.Builder and AudioAttributes exist from API 21; older devices take the else
        // branch, which loads the same set so both paths end with the same ids and labels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Music content with game usage; up to 20 notes can sound at once, and beyond that
            // SoundPool stops a stream to make room.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME).build();
            mySound = new SoundPool.Builder().setMaxStreams(20).setAudioAttributes(audioAttributes).build();

            // load returns an id at once while the sample decodes in the background, so a key
            // tapped right after a rebuild may stay silent until its sample is ready.
            sound_fa1 = mySound.load(this, R.raw.note_fa1, 1);
            sound_fa1_d = mySound.load(this, R.raw.note_fa1_d, 1);
            sound_sol1 = mySound.load(this, R.raw.note_sol1, 1);
            sound_la1_b = mySound.load(this, R.raw.note_la1_b, 1);
            sound_la1 = mySound.load(this, R.raw.note_la1, 1);
            sound_si1_b = mySound.load(this, R.raw.note_si1_b, 1);
            sound_do1 = mySound.load(this, R.raw.note_do1, 1);
            sound_do1_d = mySound.load(this, R.raw.note_do1_d, 1);
            sound_re1 = mySound.load(this, R.raw.note_re1, 1);
            sound_mi1_b = mySound.load(this, R.raw.note_mi1_b, 1);
            // These == tests compare references. They hold because every name that reaches here is
            // one of this class's string literals, which Java interns, so equal literals are the
            // same object.
            if(maqam=="rast_do"||maqam=="bayat_re"||maqam=="saba_re"||maqam=="sika_mi"){
                sound_mi1 = mySound.load(this, R.raw.note_mi1_half_b, 1);
                sound_mi2 = mySound.load(this, R.raw.note_mi2_half_b, 1);
                // Only the first-row Mi key is labelled, though both rows switch sample.
                Mi1.setText("♭/2");
            }
            else{
                sound_mi1 = mySound.load(this, R.raw.note_mi1, 1);
                sound_mi2 = mySound.load(this, R.raw.note_mi2, 1);
                Mi1.setText("");
            }
            sound_fa2 = mySound.load(this, R.raw.note_fa2, 1);
            sound_fa2_d = mySound.load(this, R.raw.note_fa2_d, 1);
            sound_sol2 = mySound.load(this, R.raw.note_sol2, 1);
            sound_la2_b = mySound.load(this, R.raw.note_la2_b, 1);
            sound_la2 = mySound.load(this, R.raw.note_la2, 1);
            sound_si2_b = mySound.load(this, R.raw.note_si2_b, 1);
            sound_do2 = mySound.load(this, R.raw.note_do2, 1);
            sound_do2_d = mySound.load(this, R.raw.note_do2_d, 1);
            sound_re2 = mySound.load(this, R.raw.note_re2, 1);
            sound_mi2_b = mySound.load(this, R.raw.note_mi2_b, 1);
            // Si case for rast_do, bayat_la and rast_sol; the Si2 label set here is changed again
            // after the branch.
            if(maqam=="rast_do"||maqam=="bayat_la"||maqam=="rast_sol"){
                sound_si1 = mySound.load(this, R.raw.note_si1_half_b, 1);
                sound_si2 = mySound.load(this, R.raw.note_si2_half_b, 1);
                Si2.setText("♭/2");
            }
            else{
                sound_si1 = mySound.load(this, R.raw.note_si1, 1);
                sound_si2 = mySound.load(this, R.raw.note_si2, 1);
                Si2.setText("");
            }

        }
        else{
            // Constructor used before API 21, with the same 20-stream limit on the music stream;
            // the loads below repeat the branch above.
            mySound = new SoundPool(20, AudioManager.STREAM_MUSIC, 1);

            sound_fa1 = mySound.load(this, R.raw.note_fa1, 1);
            sound_fa1_d = mySound.load(this, R.raw.note_fa1_d, 1);
            sound_sol1 = mySound.load(this, R.raw.note_sol1, 1);
            sound_la1_b = mySound.load(this, R.raw.note_la1_b, 1);
            sound_la1 = mySound.load(this, R.raw.note_la1, 1);
            sound_si1_b = mySound.load(this, R.raw.note_si1_b, 1);
            sound_do1 = mySound.load(this, R.raw.note_do1, 1);
            sound_do1_d = mySound.load(this, R.raw.note_do1_d, 1);
            sound_re1 = mySound.load(this, R.raw.note_re1, 1);
            sound_mi1_b = mySound.load(this, R.raw.note_mi1_b, 1);
            if(maqam=="rast_do"||maqam=="bayat_re"||maqam=="saba_re"||maqam=="sika_mi"){
                sound_mi1 = mySound.load(this, R.raw.note_mi1_half_b, 1);
                sound_mi2 = mySound.load(this, R.raw.note_mi2_half_b, 1);
                Mi1.setText("♭/2");
            }
            else{
                sound_mi1 = mySound.load(this, R.raw.note_mi1, 1);
                sound_mi2 = mySound.load(this, R.raw.note_mi2, 1);
                Mi1.setText("");
            }
            sound_fa2 = mySound.load(this, R.raw.note_fa2, 1);
            sound_fa2_d = mySound.load(this, R.raw.note_fa2_d, 1);
            sound_sol2 = mySound.load(this, R.raw.note_sol2, 1);
            sound_la2_b = mySound.load(this, R.raw.note_la2_b, 1);
            sound_la2 = mySound.load(this, R.raw.note_la2, 1);
            sound_si2_b = mySound.load(this, R.raw.note_si2_b, 1);
            sound_do2 = mySound.load(this, R.raw.note_do2, 1);
            sound_do2_d = mySound.load(this, R.raw.note_do2_d, 1);
            sound_re2 = mySound.load(this, R.raw.note_re2, 1);
            sound_mi2_b = mySound.load(this, R.raw.note_mi2_b, 1);
            if(maqam=="rast_do"||maqam=="bayat_la"||maqam=="rast_sol"){
                sound_si1 = mySound.load(this, R.raw.note_si1_half_b, 1);
                sound_si2 = mySound.load(this, R.raw.note_si2_half_b, 1);
                Si2.setText("♭/2");
            }
            else{
                sound_si1 = mySound.load(this, R.raw.note_si1, 1);
                sound_si2 = mySound.load(this, R.raw.note_si2, 1);
                Si2.setText("");
            }
        }
        // Runs after either branch and overrides its Si labels. Example: rast_sol gives Si1 "♭/2"
        // and Si2 ""; bayat_la gives the same; rast_do skips this and keeps Si1 "" with Si2 "♭/2".
        if(maqam=="bayat_la"||maqam=="rast_sol"){
            Si1.setText("♭/2");
            Si2.setText("");
        }
        else {
            Si1.setText("");
        }
        // rast_sol loads both Fa_d keys a second time with alternate files, and the fields take
        // the newer ids; the pool then holds 26 samples.
        if(maqam=="rast_sol"){
            Fa2_d.setText("#/2");
            sound_fa1_d = mySound.load(this, R.raw.note_fa1_d_half_b, 1);
            sound_fa2_d = mySound.load(this, R.raw.note_fa2_d_half_b, 1);

        }
        else{Fa2_d.setText("");}
    }

    /**
     * Top of the nested reset: the lower helpers clear the key colours and the chord and slot
     * highlights, then all eight family buttons are released. btn_initiation runs again inside
     * each helper, and since it repaints to fixed drawables the result is the same.
     */
    public void initiat_btn_maqam(){
        btn_initiation();
        initiat_btn_cords();
        initiat_btn_games();
        F_Button_release(btn_hijaz);
        F_Button_release(btn_ajam);
        F_Button_release(btn_kord);
        F_Button_release(btn_nahwand);
        F_Button_release(btn_rast);
        F_Button_release(btn_bayat);
        F_Button_release(btn_sika);
        F_Button_release(btn_saba);
    }
    /**
     * Middle level: resets the key colours and chord buttons and releases the three slots, leaving
     * the family button as it is.
     */
    public void initiat_btn_games(){
        btn_initiation();
        initiat_btn_cords();
        F_Button_release(btn_1);
        F_Button_release(btn_2);
        F_Button_release(btn_3);
    }
    /**
     * Lowest level: resets the key colours and releases the seven chord buttons; slot and family
     * buttons keep their state.
     */
    public void initiat_btn_cords(){
        btn_initiation();
        F_Button_release(btn_C1);
        F_Button_release(btn_C2);
        F_Button_release(btn_C3);
        F_Button_release(btn_C4);
        F_Button_release(btn_C5);
        F_Button_release(btn_C6);
        F_Button_release(btn_C7);

    }
    /**
     * Base colouring for all 24 keys, which clears both the scale tints from maqam_keys and the
     * chord highlights from set_cord.
     */
    public void btn_initiation(){
        Fa1.setBackgroundResource(R.drawable.button_background_2);
        Fa1_d.setBackgroundResource(R.drawable.button_background_1);
        Sol1.setBackgroundResource(R.drawable.button_background_2);
        La1_b.setBackgroundResource(R.drawable.button_background_1);
        La1.setBackgroundResource(R.drawable.button_background_2);
        Si1_b.setBackgroundResource(R.drawable.button_background_1);
        Si1.setBackgroundResource(R.drawable.button_background_2);
        Do1.setBackgroundResource(R.drawable.button_background_2);
        Do1_d.setBackgroundResource(R.drawable.button_background_1);
        Re1.setBackgroundResource(R.drawable.button_background_2);
        Mi1_b.setBackgroundResource(R.drawable.button_background_1);
        Mi1.setBackgroundResource(R.drawable.button_background_2);

        Fa2.setBackgroundResource(R.drawable.button_background_2);
        Fa2_d.setBackgroundResource(R.drawable.button_background_1);
        Sol2.setBackgroundResource(R.drawable.button_background_2);
        La2_b.setBackgroundResource(R.drawable.button_background_1);
        La2.setBackgroundResource(R.drawable.button_background_2);
        Si2_b.setBackgroundResource(R.drawable.button_background_1);
        Si2.setBackgroundResource(R.drawable.button_background_2);
        Do2.setBackgroundResource(R.drawable.button_background_2);
        Do2_d.setBackgroundResource(R.drawable.button_background_1);
        Re2.setBackgroundResource(R.drawable.button_background_2);
        Mi2_b.setBackgroundResource(R.drawable.button_background_1);
        Mi2.setBackgroundResource(R.drawable.button_background_2);
    }
    /**
     * background_7 marks a chosen control; set_cord uses the same drawable for chord keys, so a
     * pressed button and a lit key look alike.
     */
    public void F_Button_pressed(Button btn) {
        btn.setBackgroundResource(R.drawable.button_background_7);
    }

    /**
     * Released controls take background_2, the same drawable btn_initiation gives keys without _d
     * or _b.
     */
    public void F_Button_release(Button btn) {
        btn.setBackgroundResource(R.drawable.button_background_2);
    }

    /**
     * Tints eight keys as a scale: all eight get background_3 first, then each whose flag is
     * exactly 1 is repainted background_4, so 0 or any other value keeps background_3. Example for
     * hijaz_la: La1, Re1, Mi1, Fa2, Sol2 and La2 stay background_3, while Si1_b and Do1_d get
     * background_4. Keys not passed keep their earlier background, which is why callers reset
     * first.
     */
    public void Set_maqam(Button btn1,int key_high_1,Button btn2,int key_high_2,Button btn3,int key_high_3,Button btn4,int key_high_4,
                          Button btn5,int key_high_5,Button btn6,int key_high_6,Button btn7,int key_high_7,Button btn8,int key_high_8){

        btn1.setBackgroundResource(R.drawable.button_background_3);
        btn2.setBackgroundResource(R.drawable.button_background_3);
        btn3.setBackgroundResource(R.drawable.button_background_3);
        btn4.setBackgroundResource(R.drawable.button_background_3);
        btn5.setBackgroundResource(R.drawable.button_background_3);
        btn6.setBackgroundResource(R.drawable.button_background_3);
        btn7.setBackgroundResource(R.drawable.button_background_3);
        btn8.setBackgroundResource(R.drawable.button_background_3);

        if(key_high_1==1){btn1.setBackgroundResource(R.drawable.button_background_4);}
        if(key_high_2==1){btn2.setBackgroundResource(R.drawable.button_background_4);}
        if(key_high_3==1){btn3.setBackgroundResource(R.drawable.button_background_4);}
        if(key_high_4==1){btn4.setBackgroundResource(R.drawable.button_background_4);}
        if(key_high_5==1){btn5.setBackgroundResource(R.drawable.button_background_4);}
        if(key_high_6==1){btn6.setBackgroundResource(R.drawable.button_background_4);}
        if(key_high_7==1){btn7.setBackgroundResource(R.drawable.button_background_4);}
        if(key_high_8==1){btn8.setBackgroundResource(R.drawable.button_background_4);}
    }

    /**
     * Maps a variant name to its eight scale keys through Set_maqam. At most one branch matches,
     * and "" or an unknown name paints nothing, leaving the base colours. In every list the flag
     * is 1 exactly on the _b and _d keys.
     */
    public void maqam_keys(String maqam) {

        if (maqam == "hijaz_re") {
            Set_maqam(Re1, 0, Mi1_b, 1, Fa2_d, 1, Sol2, 0, La2, 0, Si2_b, 1, Do2, 0, Re2, 0);
        }
        if (maqam == "hijaz_la") {
            Set_maqam(La1, 0, Si1_b, 1, Do1_d, 1, Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0);
        }
        if (maqam == "kord_re") {
            Set_maqam(Re1, 0, Mi1_b, 1, Fa2, 0, Sol2, 0, La2, 0, Si2_b, 1, Do2, 0, Re2, 0);
        }
        if (maqam == "kord_la") {
            Set_maqam(La1, 0, Si1_b, 1, Do1, 0, Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0);
        }
        if (maqam == "nahwand_do") {
            Set_maqam(Do1, 0, Re1, 0, Mi1_b, 1, Fa2, 0, Sol2, 0, La2_b, 1, Si2_b, 1, Do2, 0);
        }
        if (maqam == "nahwand_re") {
            Set_maqam(Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0, Si2_b, 1, Do2, 0, Re2, 0);
        }
        if (maqam == "nahwand_sol") {
            Set_maqam(Sol1, 0, La1, 0, Si1_b, 1, Do1, 0, Re1, 0, Mi1_b, 1, Fa2, 0, Sol2, 0);
        }
        if (maqam == "ajam_do") {
            Set_maqam(Do1, 0, Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0, Si2, 0, Do2, 0);
        }
        if (maqam == "ajam_sol") {
            Set_maqam(Sol1, 0, La1, 0, Si1, 0, Do1, 0, Re1, 0, Mi1, 0, Fa2_d, 1, Sol2, 0);
        }
        if (maqam == "ajam_sib") {
            Set_maqam(Si1_b, 1, Do1, 0, Re1, 0, Mi1_b, 1, Fa2, 0, Sol2, 0, La2, 0, Si2_b, 1);
        }
        // Tints the same keys as ajam_do; the two differ only in the samples and labels that
        // initializeSoundPool sets.
        if (maqam == "rast_do") {
            Set_maqam(Do1, 0, Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0, Si2, 0, Do2, 0);
        }
        // Same keys as ajam_sol; the difference lies in the alternate Si and Fa_d samples loaded
        // for rast_sol.
        if (maqam == "rast_sol") {
            Set_maqam(Sol1, 0, La1, 0, Si1, 0, Do1, 0, Re1, 0, Mi1, 0, Fa2_d, 1, Sol2, 0);
        }
        if (maqam == "bayat_re") {
            Set_maqam(Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0, Si2_b, 1, Do2, 0, Re2, 0);
        }
        if (maqam == "bayat_la") {
            Set_maqam(La1, 0, Si1, 0, Do1, 0, Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0);
        }
        // Runs from Mi1 to Mi2, the only variant that reaches the top key.
        if (maqam == "sika_mi") {
            Set_maqam(Mi1, 0, Fa2, 0, Sol2, 0, La2_b, 1, Si2, 0, Do2, 0, Re2, 0, Mi2, 0);
        }
        // Fa2 and Fa2_d both belong to this scale, Sol2 does not, and the list ends on Do2_d
        // rather than a Re.
        if (maqam == "saba_re") {
            Set_maqam(Re1, 0, Mi1, 0, Fa2, 0, Fa2_d, 1, La2, 0, Si2_b, 1, Do2, 0, Do2_d, 1);
        }
    }

    /**
     * Copies indices 0 to 6 of maqam_cords onto the chord buttons; every table has seven entries
     * and the cleared array has eight, so no index falls out of range.
     */
    public void set_cord_key_name(){
        btn_C1.setText(maqam_cords[0]);
        btn_C2.setText(maqam_cords[1]);
        btn_C3.setText(maqam_cords[2]);
        btn_C4.setText(maqam_cords[3]);
        btn_C5.setText(maqam_cords[4]);
        btn_C6.setText(maqam_cords[5]);
        btn_C7.setText(maqam_cords[6]);
    }
    /**
     * Blanks the labels and drops the previous maqam's chord names, so none is left to press.
     */
    public void clear_cords(){
        // Replaces the reference rather than blanking in place: after a slot is chosen,
        // maqam_cords is the same array as one of the chord tables, so writing "" into it would
        // empty that table.
        maqam_cords=new String[]{"","","","","","","",""};
        btn_C1.setText("");
        btn_C2.setText("");
        btn_C3.setText("");
        btn_C4.setText("");
        btn_C5.setText("");
        btn_C6.setText("");
        btn_C7.setText("");
    }
    /**
     * Lights the keys of one named chord through set_cord. At most one branch matches, and "" or
     * an unlisted name lights nothing. Every name in the chord tables above has a branch here.
     * Power chords ending in 5 pass the root twice, so only two keys light.
     */
    public void set_cord_C1(String c1) {
        // Example: "C" lights Do1, Mi1 and Sol2, with the root in the first row and the fifth
        // carried into the second.
        if (c1 == "C") {
            set_cord(Do1,Mi1,Sol2);
        }
        if (c1 == "Cm") {
            set_cord(Do1,Mi1_b,Sol2);
        }
        // Do1 is passed twice and simply painted twice, leaving Do1 and Sol2 lit.
        if (c1 == "C5") {
            set_cord(Do1,Do1,Sol2);
        }
        if (c1 == "C dim") {
            set_cord(Do1,Mi1_b,Fa2_d);
        }
        if (c1 == "C aug") {
            set_cord(Do1,Mi1,La2_b);
        }
        if (c1 == "C#") {
            set_cord(Do1_d,Fa2,La2_b);
        }
        if (c1 == "C#m") {
            set_cord(Do1_d,Mi1,La2_b);
        }
        if (c1 == "C#5") {
            set_cord(Do1_d,Do1_d,La2_b);
        }
        if (c1 == "C# dim") {
            set_cord(Do1_d,Mi1,Sol2);
        }
        if (c1 == "C# aug") {
            set_cord(Do1_d,Fa2,La2);
        }
        if (c1 == "D") {
            set_cord(Re1,Fa2_d,La2);
        }
        if (c1 == "Dm") {
            set_cord(Re1,Fa2,La2);
        }
        if (c1 == "D5") {
            set_cord(Re1,Re1,La2);
        }
        if (c1 == "D dim") {
            set_cord(Re1,Fa2,La2_b);
        }
        if (c1 == "D aug") {
            set_cord(Re1,Fa2_d,Si2_b);
        }
        if (c1 == "Eb") {
            set_cord(Mi1_b,Sol2,Si2_b);
        }
        if (c1 == "Ebm") {
            set_cord(Mi1_b,Fa2_d,Si2_b);
        }
        if (c1 == "Eb5") {
            set_cord(Mi1_b,Mi1_b,Si2_b);
        }
        if (c1 == "Eb aug") {
            set_cord(Mi1_b,Sol2,Si2);
        }
        if (c1 == "Eb dim") {
            set_cord(Mi1_b,Fa2_d,La2);
        }
        if (c1 == "E") {
            set_cord(Mi1,La2_b,Si2);
        }
        if (c1 == "Em") {
            set_cord(Mi1,Sol2,Si2);
        }
        if (c1 == "E5") {
            set_cord(Mi1,Mi1,Si2);
        }
        if (c1 == "E aug") {
            set_cord(Mi1,La2_b,Do2);
        }
        if (c1 == "E dim") {
            set_cord(Mi1,Sol2,Si2_b);
        }
        // From F to G the root sits in the second row, so these chords use only second-row keys.
        if (c1 == "F") {
            set_cord(Fa2,La2,Do2);
        }
        if (c1 == "Fm") {
            set_cord(Fa2,La2_b,Do2);
        }
        if (c1 == "F5") {
            set_cord(Fa2,Fa2,Do2);
        }
        if (c1 == "F aug") {
            set_cord(Fa2,La2,Do2_d);
        }
        if (c1 == "F dim") {
            set_cord(Fa2,La2_b,Si2);
        }
        if (c1 == "F#") {
            set_cord(Fa2_d,Si2_b,Do2_d);
        }
        if (c1 == "F#m") {
            set_cord(Fa2_d,La2,Do2_d);
        }
        if (c1 == "F#5") {
            set_cord(Fa2_d,Fa2_d,Do2_d);
        }
        if (c1 == "F# aug") {
            set_cord(Fa2_d,Si2_b,Re2);
        }
        if (c1 == "F# dim") {
            set_cord(Fa2_d,La2,Do2);
        }
        if (c1 == "G") {
            set_cord(Sol2,Si2,Re2);
        }
        if (c1 == "G5") {
            set_cord(Sol2,Sol2,Re2);
        }
        if (c1 == "Gm") {
            set_cord(Sol2,Si2_b,Re2);
        }
        if (c1 == "G aug") {
            set_cord(Sol2,Si2,Mi2_b);
        }
        if (c1 == "G dim") {
            set_cord(Sol2,Si2_b,Do2_d);
        }
        // From Ab on the root returns to the first row, with the remaining notes on first-row
        // keys.
        if (c1 == "Ab") {
            set_cord(La1_b,Do1,Mi1_b);
        }
        if (c1 == "Abm") {
            set_cord(La1_b,Si1,Mi1_b);
        }
        if (c1 == "Ab5") {
            set_cord(La1_b,La1_b,Mi1_b);
        }
        if (c1 == "Ab aug") {
            set_cord(La1_b,Do1,Mi1);
        }
        if (c1 == "Ab dim") {
            set_cord(La1_b,Si1,Re1);
        }
        if (c1 == "A") {
            set_cord(La1,Do1_d,Mi1);
        }
        if (c1 == "Am") {
            set_cord(La1,Do1,Mi1);
        }
        if (c1 == "A5") {
            set_cord(La1,La1,Mi1);
        }
        if (c1 == "A aug") {
            set_cord(La1,Do1_d,Fa2);
        }
        if (c1 == "A dim") {
            set_cord(La1,Do1,Mi1_b);
        }
        if (c1 == "Bb") {
            set_cord(Si1_b,Re1,Fa2);
        }
        if (c1 == "Bbm") {
            set_cord(Si1_b,Do1_d,Fa2);
        }
        if (c1 == "Bb5") {
            set_cord(Si1_b,Si1_b,Fa2);
        }
        if (c1 == "Bb aug") {
            set_cord(Si1_b,Re1,Fa2_d);
        }
        if (c1 == "Bb dim") {
            set_cord(Si1_b,Do1_d,Mi1);
        }
        if (c1 == "B") {
            set_cord(Si1,Mi1_b,Fa2_d);
        }
        if (c1 == "Bm") {
            set_cord(Si1,Re1,Fa2_d);
        }
        if (c1 == "B5") {
            set_cord(Si1,Si1,Fa2_d);
        }
        if (c1 == "B aug") {
            set_cord(Si1,Mi1_b,Sol2);
        }
        if (c1 == "B dim") {
            set_cord(Si1,Re1,Fa2);
        }
    }

    /**
     * Paints three keys with background_7; a repeated button just takes it twice. Nothing is
     * cleared here, so callers reset with initiat_btn_cords first.
     */
    public void set_cord(Button btn1, Button btn2, Button btn3) {
        btn1.setBackgroundResource(R.drawable.button_background_7);
        btn2.setBackgroundResource(R.drawable.button_background_7);
        btn3.setBackgroundResource(R.drawable.button_background_7);
    }

    /**
     * Points maqam_cords at the variant's table, sharing the array rather than copying it, then
     * relabels the chord buttons. With "" or an unknown name no branch matches, so maqam_cords
     * keeps its current array and the labels are rewritten from it.
     */
    public void setmaqam_cords(String maqam) {

        if (maqam == "hijaz_re"){maqam_cords = hijaz_re_cords;}
        if (maqam == "hijaz_la"){maqam_cords = hijaz_la_cords;}
        if (maqam == "nahwand_do"){maqam_cords = nahwand_do_cords;}
        if (maqam == "nahwand_re"){maqam_cords = nahwand_re_cords;}
        if (maqam == "nahwand_sol"){maqam_cords = nahwand_sol_cords;}
        if (maqam == "ajam_do"){maqam_cords = ajam_do_cords;}
        if (maqam == "ajam_sol"){maqam_cords = ajam_sol_cords;}
        if (maqam == "ajam_sib"){maqam_cords = ajam_sib_cords;}
        if (maqam == "kord_re"){maqam_cords = kord_re_cords;}
        if (maqam == "kord_la"){maqam_cords = kord_la_cords;}
        if (maqam == "rast_do"){maqam_cords = rast_do_cords;}
        if (maqam == "rast_sol"){maqam_cords = rast_sol_cords;}
        if (maqam == "bayat_re"){maqam_cords = bayat_re_cords;}
        if (maqam == "bayat_la"){maqam_cords = bayat_la_cords;}
        if (maqam == "sika_mi"){maqam_cords = sika_mi_cords;}
        if (maqam == "saba_re"){maqam_cords = saba_re_cords;}

        set_cord_key_name();
    }

    /**
     * Pauses every active stream, frees the pool, then ends the activity, so it is never resumed
     * with a released pool; opening the screen again runs onCreate, which builds a new one.
     */
    @Override
    protected void onPause(){
        super.onPause();
        mySound.autoPause();
        mySound.release();
        finish();
    }
}
