/*
 * Runs a two-octave, 24-key touch keyboard that plays note samples through a SoundPool and shades
 * keys to show maqam scales and chords. Picking a maqam button resets the highlights, fills
 * maqam_istqrar with up to three variant keys and labels btn_1..btn_3. Pressing a variant button
 * rebuilds the SoundPool for that variant, loading half-flat or half-sharp samples where it needs
 * them. It then colours the variant's eight scale keys and loads its seven chord names onto
 * btn_C1..btn_C7. A chord button lights the three keys of its chord, and every key button plays
 * its sample id from the current pool.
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
 * Activity that owns all the keyboard state: button references, sample ids, the active SoundPool
 * and the chord-name table of the selected variant.
 */
public class keybord_indication extends AppCompatActivity {

    /**
     * The 24 keyboard keys, in two runs of twelve (suffix 1 and 2). In btn_initiation, the "_b"
     * and "_d" keys get background_1 and the rest get background_2.
     */
    Button Fa1,Fa1_d,Sol1,La1_b,La1,Si1_b,Si1,Do1,Do1_d,Re1,Mi1_b,Mi1
            ,Fa2,Fa2_d,Sol2,La2_b,La2,Si2_b,Si2,Do2,Do2_d,Re2,Mi2_b,Mi2;
    /**
     * Maqam selectors, the three variant buttons btn_1..btn_3, and the seven chord buttons
     * btn_C1..btn_C7, whose text comes from maqam_cords.
     */
    Button   btn_hijaz,btn_ajam,btn_nahwand,btn_kord,btn_sika,btn_bayat,btn_saba,btn_rast
            ,btn_1,btn_2,btn_3,btn_C1,btn_C2,btn_C3,btn_C4,btn_C5,btn_C6,btn_C7;
    /**
     * Indicator buttons; initializeSoundPool labels and highlights them when a variant loads a
     * half-flat Mi or Si, or the alternate Fa-sharp sample.
     */
    Button    btn_tashrik_mi,btn_tashrik_si,btn_tashrik_fa_d;

    /**
     * Sample ids returned by SoundPool.load for each key. They are only valid for the pool that
     * loaded them, so they are reassigned every time initializeSoundPool builds a new pool.
     */
    int sound_fa1,sound_fa1_d,sound_sol1,sound_la1_b,sound_la1,sound_si1_b,sound_si1,sound_do1,sound_do1_d
            ,sound_re1,sound_mi1_b,sound_mi1,sound_fa2,sound_fa2_d,sound_sol2,sound_la2_b,sound_la2,sound_si2_b
            ,sound_si2,sound_do2,sound_do2_d,sound_re2,sound_mi2_b,sound_mi2;

    /**
     * Current sample pool. It is released and replaced on each variant press, and released again
     * in onPause.
     */
    SoundPool mySound;

    /**
     * Left and right volume passed to every play call, so each key sounds at half of full scale.
     */
    Float V_max=0.5f;
    // Maqam
    String []maqam_istqrar={"","","",};
    /**
     * Chord names shown on btn_C1..btn_C7, indexed 0..6. It starts as seven empty strings and is
     * later pointed at one of the variant arrays below, not copied.
     */
    String []maqam_cords={"","","","","","","",};

    /**
     * Per-variant chord tables, each seven entries long to match the seven chord buttons. An entry
     * is a name that set_cord_C1 recognises, or "" for an unused slot.
     */
    String[] hijaz_re_cords={"D","Eb","F# dim","Gm","A dim","Bb aug","Cm"};
    String[] hijaz_la_cords={"A","Bb","C# dim","Dm","E dim","F aug","Gm"};

    String[] kord_re_cords={"Dm","Eb","F","Gm","A dim","Bb","Cm"};
    String[] kord_la_cords={"Am","Bb","C","Dm","E dim","F","Gm"};

    /**
     * An empty entry still labels its button "", and pressing that button matches no chord in
     * set_cord_C1, so no keys light.
     */
    String[] bayat_re_cords={"Dm","F","Gm","Bb","C5","",""};
    String[] bayat_la_cords={"Am","C","Dm","F","G5","",""};

    String[] ajam_do_cords={"C","Dm","Em","F","G","Am","B dim"};
    String[] ajam_sol_cords={"G","Am","Bm","C","D","Em","F# dim"};
    String[] ajam_sib_cords={"Bb","Cm","Dm","Eb","F","Gm","A dim"};

    String[] nahwand_do_cords={"Cm","D dim","Eb","Fm","Gm","Ab","Bb"};
    String[] nahwand_re_cords={"Dm","E dim","F","Gm","Am","Bb","C"};
    String[] nahwand_sol_cords={"Gm","A dim","Bb","Cm","Dm","Eb","F"};

    String[] rast_do_cords={"C5","Dm","","F","G5","",""};
    String[] rast_sol_cords={"G5","Am","","C","D5","",""};

    String[] saba_re_cords={"Dm","F","F# aug","Bb","","",""};

    String[] sika_mi_cords={"Fm","G","B dim","C5","D dim","",""};

    /**
     * Sets up a full-screen English-locale window, binds all the views, loads the default pool,
     * and wires the maqam, variant, chord and key listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView adds content to the window,
        // which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_keybord_indication);
        // Makes English the process default locale and updates this activity's resource
        // configuration; resources resolved after this point use it.
        Locale locale=new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration =new Configuration();
        configuration.locale=locale;
        getResources().updateConfiguration(configuration
                ,getResources().getDisplayMetrics());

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

        //maqam
        btn_hijaz=findViewById(R.id.btn_Hijaz);
        btn_ajam=findViewById(R.id.btn_Ajam);
        btn_nahwand=findViewById(R.id.btn_Nahwand);
        btn_kord=findViewById(R.id.btn_Kord);
        btn_sika=findViewById(R.id.btn_Sika);
        btn_saba=findViewById(R.id.btn_Saba);
        btn_rast=findViewById(R.id.btn_Rast);
        btn_bayat=findViewById(R.id.btn_Bayat);

        //maqam games
        btn_1=findViewById(R.id.btn_1);
        btn_2=findViewById(R.id.btn_2);
        btn_3=findViewById(R.id.btn_3);
        // maqam cords
        btn_C1=findViewById(R.id.btn_C1);
        btn_C2=findViewById(R.id.btn_C2);
        btn_C3=findViewById(R.id.btn_C3);
        btn_C4=findViewById(R.id.btn_C4);
        btn_C5=findViewById(R.id.btn_C5);
        btn_C6=findViewById(R.id.btn_C6);
        btn_C7=findViewById(R.id.btn_C7);

        // The chord buttons start hidden. Their text stays empty until a variant press runs
        // setmaqam_cords.
        btn_C1.setVisibility(View.INVISIBLE);
        btn_C2.setVisibility(View.INVISIBLE);
        btn_C3.setVisibility(View.INVISIBLE);
        btn_C4.setVisibility(View.INVISIBLE);
        btn_C5.setVisibility(View.INVISIBLE);
        btn_C6.setVisibility(View.INVISIBLE);
        btn_C7.setVisibility(View.INVISIBLE);

        btn_tashrik_mi=findViewById(R.id.btn_tashrik_mi);
        btn_tashrik_si=findViewById(R.id.btn_tashrik_si);
        btn_tashrik_fa_d=findViewById(R.id.btn_tashrik_fa_d);


        // Builds the first pool with the key "ajam". It matches none of the half-flat checks in
        // initializeSoundPool, so the standard Mi and Si samples load.
        initializeSoundPool("ajam");

        //=======rast_do===========================================

        btn_rast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets every key, chord, variant and maqam button before this maqam's own state
                // is written.
                initiat_btn_maqam();

                // Slots 0..2 hold the variant keys that btn_1..btn_3 pass to initializeSoundPool,
                // maqam_keys and setmaqam_cords. An empty slot means the maqam has no variant
                // there.
                maqam_istqrar[0]="rast_do";maqam_istqrar[1]="rast_sol";maqam_istqrar[2]="";
                // The variant buttons show fixed Arabic labels. A blank label goes with a blank
                // key in maqam_istqrar.
                btn_1.setText("راست دو");btn_2.setText("راست صول");btn_3.setText("");

                // Highlighting comes after initiat_btn_maqam, because that call releases all eight
                // maqam buttons to background_2.
                F_Button_pressed(btn_rast);
                // Only the chord button text is blanked; maqam_cords still points at the previous
                // variant's array until a variant button is pressed.
                clear_cords();
            }
        });
        btn_hijaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                maqam_istqrar[0]="hijaz_re";maqam_istqrar[1]="hijaz_la";maqam_istqrar[2]="";
                btn_1.setText("حجاز ره");btn_2.setText("حجاز لا");btn_3.setText("");

                F_Button_pressed(btn_hijaz);
                clear_cords();
            }
        });
        btn_ajam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                maqam_istqrar[0]="ajam_do";maqam_istqrar[1]="ajam_sol";maqam_istqrar[2]="ajam_sib";
                btn_1.setText("عجم دو");btn_2.setText("عجم صول");btn_3.setText("عجم سي بيمول");

                F_Button_pressed(btn_ajam);
                clear_cords();
            }
        });
        btn_kord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                maqam_istqrar[0]="kord_re";maqam_istqrar[1]="kord_la";maqam_istqrar[2]="";
                btn_1.setText("كرد ره");btn_2.setText("كرد لا");btn_3.setText("");

                F_Button_pressed(btn_kord);
                clear_cords();
            }
        });
        btn_nahwand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                maqam_istqrar[0]="nahwand_do";maqam_istqrar[1]="nahwand_re";maqam_istqrar[2]="nahwand_sol";
                btn_1.setText("نهوند دو");btn_2.setText("نهوند ره");btn_3.setText("نهوند صول");
                F_Button_pressed(btn_nahwand);
                clear_cords();
            }
        });
        btn_bayat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                maqam_istqrar[0]="bayat_re";maqam_istqrar[1]="bayat_la";maqam_istqrar[2]="";
                btn_1.setText("بيات ره");btn_2.setText("بيات لا");btn_3.setText("");
                F_Button_pressed(btn_bayat);
                clear_cords();
            }
        });
        btn_sika.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                maqam_istqrar[0]="sika_mi";maqam_istqrar[1]="";maqam_istqrar[2]="";
                btn_1.setText("سيكا مي");btn_2.setText("");btn_3.setText("");
                F_Button_pressed(btn_sika);
                clear_cords();
            }
        });
        btn_saba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_maqam();
                maqam_istqrar[0]="saba_re";maqam_istqrar[1]="";maqam_istqrar[2]="";
                btn_1.setText("صبا ره");btn_2.setText("");btn_3.setText("");
                F_Button_pressed(btn_saba);
                clear_cords();
            }
        });
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters here: initiat_btn_games resets the indicator buttons first, so the
                // highlights that initializeSoundPool applies below are not wiped.
                initiat_btn_games();
                // The old pool is paused and released before a new one is built. The sample ids
                // held in the fields belong to it and are replaced by the reload.
                mySound.autoPause();
                mySound.release();
                // If no maqam has been chosen, the key is "". The standard samples load,
                // maqam_keys colours nothing, and setmaqam_cords leaves maqam_cords on its last
                // array.
                initializeSoundPool(maqam_istqrar[0]);
                maqam_keys(maqam_istqrar[0]);
                // Loads this variant's chord names onto the chord buttons after maqam_keys has
                // coloured the scale.
                setmaqam_cords(maqam_istqrar[0]);
                F_Button_pressed(btn_1);

            }
        });
        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                initiat_btn_games();
                mySound.autoPause();
                mySound.release();
                initializeSoundPool(maqam_istqrar[2]);
                maqam_keys(maqam_istqrar[2]);
                setmaqam_cords(maqam_istqrar[2]);
                F_Button_pressed(btn_3);


            }
        });
        // Each chord button clears earlier chord highlights, then passes its slot of maqam_cords
        // (index 0 for btn_C1 through 6 for btn_C7) to set_cord_C1.
        btn_C1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initiat_btn_cords also runs btn_initiation, so the maqam scale colouring is lost
                // when a chord is shown.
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
        btn_C7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord_C1(maqam_cords[6]);
                F_Button_pressed(btn_C7);

            }
        });

        //fa
        Fa1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the key's sample at V_max on both channels, with priority 1, loop 0 (plays
                // once) and rate 1 (normal speed). The id is the one the current pool gave this
                // key.
                mySound.play(sound_fa1,V_max,V_max, 1, 0, 1);

            }
        });

        //fa_d
        Fa1_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_fa1_d,V_max,V_max, 1, 0, 1);
            }
        });
        // sol
        Sol1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_sol1,V_max,V_max, 1, 0, 1);
            }
        });
        //la_b
        La1_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_la1_b,V_max,V_max, 1, 0, 1);
            }
        });
        //la
        La1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_la1,V_max,V_max, 1, 0, 1);
            }
        });
        //si_b
        Si1_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_si1_b,V_max,V_max, 1, 0, 1);
            }
        });
        //si
        Si1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_si1,V_max,V_max, 1, 0, 1);
            }
        });
        //do
        Do1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_do1,V_max,V_max, 1, 0, 1);
            }
        });
        //do_d
        Do1_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_do1_d,V_max,V_max, 1, 0, 1);
            }
        });
        //re
        Re1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_re1,V_max,V_max, 1, 0, 1);
            }
        });
        //mi_b
        Mi1_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_mi1_b,V_max,V_max, 1, 0, 1);
            }
        });
        //mi

        Mi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_mi1,V_max,V_max, 1, 0, 1);
            }
        });


        Fa2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_fa2,V_max,V_max, 1, 0, 1);
            }
        });

        //fa2_d
        Fa2_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_fa2_d,V_max,V_max, 1, 0, 1);
            }
        });
        // sol
        Sol2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_sol2,V_max,V_max, 1, 0, 1);
            }
        });
        //la2_b
        La2_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_la2_b,V_max,V_max, 1, 0, 1);
            }
        });
        //la2
        La2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_la2,V_max,V_max, 1, 0, 1);
            }
        });
        //si2_b
        Si2_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_si2_b,V_max,V_max, 1, 0, 1);
            }
        });
        //si2
        Si2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_si2,V_max,V_max, 1, 0, 1);
            }
        });
        //do2
        Do2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_do2,V_max,V_max, 1, 0, 1);
            }
        });
        //do2_d
        Do2_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_do2_d,V_max,V_max, 1, 0, 1);
            }
        });
        //re2
        Re2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_re2,V_max,V_max, 1, 0, 1);
            }
        });
        //mi2_b
        Mi2_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_mi2_b,V_max,V_max, 1, 0, 1);
            }
        });
        //mi
        Mi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySound.play(sound_mi2,V_max,V_max, 1, 0, 1);
            }
        });

    }

    /**
     * Colours the hijaz_re scale directly: background_3 for natural scale steps and background_4
     * for Mi1_b, Fa2_d and Si2_b. It gives the same result as maqam_keys("hijaz_re") via
     * Set_maqam.
     */
    public void Hijaz_Re(){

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
     * Builds a new SoundPool and loads one sample for each key, picking alternate samples for this
     * variant. It also sets the Mi, Si and Fa-sharp labels and the indicator highlights. Callers
     * release the previous pool first.
     */
    private void initializeSoundPool(String maqam) {
        // API 21 and above use SoundPool.Builder with music/game audio attributes; older versions
        // use the stream-type constructor. Both branches load the same samples and set the same
        // labels.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes audioAttributes= new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();

            // Up to 20 notes can sound at once before SoundPool starts stopping streams to make
            // room.
            mySound=new SoundPool.Builder().setMaxStreams(20)
                    .setAudioAttributes(audioAttributes).build();


            // Each load returns an id straight away while the sample decodes in the background; a
            // play call made before decoding finishes may not sound.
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
            // rast_do, bayat_re, saba_re and sika_mi use half-flat samples for both Mi keys. The
            // indicator and Mi1 show "♭/2", and the indicator gets the pressed background.
            if(maqam=="rast_do" || maqam=="bayat_re"|| maqam=="saba_re"|| maqam=="sika_mi"){
                sound_mi1 = mySound.load(this, R.raw.note_mi1_half_b, 1);
                sound_mi2 = mySound.load(this, R.raw.note_mi2_half_b, 1);
                Mi1.setText("♭/2");
                btn_tashrik_mi.setText("♭/2");
                btn_tashrik_mi.setBackgroundResource(R.drawable.button_background_7);
            }
            else { sound_mi1 = mySound.load(this, R.raw.note_mi1, 1);
                sound_mi2 = mySound.load(this, R.raw.note_mi2, 1);
                btn_tashrik_mi.setText("");
                Mi1.setText("");
            }        sound_fa2 = mySound.load(this, R.raw.note_fa2, 1);
            sound_fa2_d = mySound.load(this, R.raw.note_fa2_d, 1);
            sound_sol2 = mySound.load(this, R.raw.note_sol2, 1);
            sound_la2_b = mySound.load(this, R.raw.note_la2_b, 1);
            sound_la2 = mySound.load(this, R.raw.note_la2, 1);
            sound_si2_b = mySound.load(this, R.raw.note_si2_b, 1);
            sound_do2 = mySound.load(this, R.raw.note_do2, 1);
            sound_do2_d = mySound.load(this, R.raw.note_do2_d, 1);
            sound_re2 = mySound.load(this, R.raw.note_re2, 1);
            sound_mi2_b = mySound.load(this, R.raw.note_mi2_b, 1);

            // Every key except rast_do, bayat_la and rast_sol gets the normal Si samples and
            // cleared Si labels. For example, "kord_la" takes this branch and "rast_sol" takes the
            // else branch.
            if(maqam!="rast_do" && maqam!="bayat_la" && maqam!="rast_sol"){
                sound_si1 = mySound.load(this, R.raw.note_si1, 1);
                sound_si2 = mySound.load(this, R.raw.note_si2, 1);
                btn_tashrik_si.setText("");
                Si2.setText("");
            }


            else { sound_si2 = mySound.load(this, R.raw.note_si2_half_b, 1);
                // In this half-flat branch Si2 is labelled "♭/2". The block after the API check
                // then moves the label to Si1 for bayat_la and rast_sol, so only rast_do keeps it
                // on Si2.
                sound_si1 = mySound.load(this, R.raw.note_si1_half_b, 1);
                Si2.setText("♭/2");
                btn_tashrik_si.setText("♭/2");
                btn_tashrik_si.setBackgroundResource(R.drawable.button_background_7);


            }

        }
        else{ mySound = new SoundPool(20, AudioManager.STREAM_MUSIC, 1);
            // Same sample selection as the builder branch above, applied to a pool made with the
            // older constructor.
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
            if(maqam=="rast_do" || maqam=="bayat_re"|| maqam=="saba_re"|| maqam=="sika_mi"){
                sound_mi1 = mySound.load(this, R.raw.note_mi1_half_b, 1);
                sound_mi2 = mySound.load(this, R.raw.note_mi2_half_b, 1);
                Mi1.setText("♭/2");
                btn_tashrik_mi.setText("♭/2");
                btn_tashrik_mi.setBackgroundResource(R.drawable.button_background_7);

            }
            else { sound_mi1 = mySound.load(this, R.raw.note_mi1, 1);
                sound_mi2 = mySound.load(this, R.raw.note_mi2, 1);
                btn_tashrik_mi.setText("");
                Mi1.setText("");
            }        sound_fa2 = mySound.load(this, R.raw.note_fa2, 1);
            sound_fa2_d = mySound.load(this, R.raw.note_fa2_d, 1);
            sound_sol2 = mySound.load(this, R.raw.note_sol2, 1);
            sound_la2_b = mySound.load(this, R.raw.note_la2_b, 1);
            sound_la2 = mySound.load(this, R.raw.note_la2, 1);
            sound_si2_b = mySound.load(this, R.raw.note_si2_b, 1);
            sound_do2 = mySound.load(this, R.raw.note_do2, 1);
            sound_do2_d = mySound.load(this, R.raw.note_do2_d, 1);
            sound_re2 = mySound.load(this, R.raw.note_re2, 1);
            sound_mi2_b = mySound.load(this, R.raw.note_mi2_b, 1);
            if(maqam!="rast_do" && maqam!="bayat_la" && maqam!="rast_sol"){
                sound_si1 = mySound.load(this, R.raw.note_si1, 1);
                sound_si2 = mySound.load(this, R.raw.note_si2, 1);
                btn_tashrik_si.setText("");
                Si2.setText("");
            }


            else { sound_si2 = mySound.load(this, R.raw.note_si2_half_b, 1);
                sound_si1 = mySound.load(this, R.raw.note_si1_half_b, 1);
                Si2.setText("♭/2");
                btn_tashrik_si.setText("♭/2");
                btn_tashrik_si.setBackgroundResource(R.drawable.button_background_7);

            }    }
        // Runs after either pool branch. For bayat_la and rast_sol, Si1 shows "♭/2" and Si2 is
        // blanked; every other key clears Si1 and leaves Si2 as the branch set it.
        if(maqam=="bayat_la"|| maqam=="rast_sol"){
            Si1.setText("♭/2");
            Si2.setText("");
        }else Si1.setText("");


        // For rast_sol, both Fa-sharp keys are loaded a second time with alternate samples, and
        // the new ids overwrite the ones loaded earlier. Fa2_d shows "#/2" and its indicator is
        // highlighted.
        if(maqam=="rast_sol"){

            Fa2_d.setText("#/2");
            // The earlier Fa-sharp samples stay in the pool; only the field ids change, so key
            // presses play the newly loaded samples.
            sound_fa1_d = mySound.load(this, R.raw.note_fa1_d_half_b, 1);
            sound_fa2_d = mySound.load(this, R.raw.note_fa2_d_half_b, 1);
            btn_tashrik_fa_d.setBackgroundResource(R.drawable.button_background_7);
        }else Fa2_d.setText("");

    }
    //keys_maqam_initiation
    public void initiat_btn_maqam(){
        // Resets everything below the maqam level (keys, chord buttons, variant buttons and
        // indicators), then releases all eight maqam selectors.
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


    //keys_games_finat_btn_initiation

    public void initiat_btn_games(){

        // Returns the Mi and Si indicators to background_2 and Fa-sharp to background_1, matching
        // the key colours in btn_initiation. Their text is cleared so the next initializeSoundPool
        // starts from a blank state.
        btn_tashrik_si.setBackgroundResource(R.drawable.button_background_2);
        btn_tashrik_mi.setBackgroundResource(R.drawable.button_background_2);

        btn_tashrik_fa_d.setBackgroundResource(R.drawable.button_background_1);

        btn_tashrik_si.setText("");
        btn_tashrik_mi.setText(("")); //clear tashrik _si and tashrik_mi

        // btn_initiation runs twice on this path because initiat_btn_cords calls it again. The
        // result is the same, since both calls set the same backgrounds.
        btn_initiation();
        initiat_btn_cords();
        F_Button_release(btn_1);
        F_Button_release(btn_2);
        F_Button_release(btn_3);

    }

    //clear_chords
    public void initiat_btn_cords(){
        // Restores the keyboard colours and releases all seven chord buttons. This is the shared
        // reset under the chord, variant and maqam levels.
        btn_initiation();
        F_Button_release(btn_C1);F_Button_release(btn_C2);
        F_Button_release(btn_C3);F_Button_release(btn_C4);
        F_Button_release(btn_C5);F_Button_release(btn_C6);F_Button_release(btn_C7);

    }

    //keybord_btn_fainat
    public void btn_initiation(){
        //first
        Fa1.setBackgroundResource(R.drawable.button_background_2);
        // The keyboard default: background_2 for natural-named keys and background_1 for "_b" and
        // "_d" keys. Set_maqam, set_cord and Hijaz_Re draw on top of this.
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
        //second
        Fa2.setBackgroundResource(R.drawable.button_background_2);
        // The second run uses the same pattern as the first, key for key.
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
    //buttn_pressed
    public void F_Button_pressed(Button button){

        // background_7 marks the active button. set_cord and initializeSoundPool reuse it for lit
        // chord keys and active indicators.
        button.setBackgroundResource(R.drawable.button_background_7);
    }
    //button released
    public void F_Button_release(Button button){

        // Release always uses background_2, whatever the button's original drawable was.
        button.setBackgroundResource(R.drawable.button_background_2);
    }
    // set_maqam_keybord
    public void Set_maqam(Button bt1, int col1,Button bt2, int col2
            ,Button bt3, int col3,Button bt4, int col4,Button bt5, int col5
            ,Button bt6, int col6,Button bt7, int col7,Button bt8, int col8){

        // All eight scale keys get background_3 first; then each key whose col flag is exactly 1
        // is switched to background_4. Any other flag value leaves it at background_3.
        bt1.setBackgroundResource(R.drawable.button_background_3);
        bt2.setBackgroundResource(R.drawable.button_background_3);
        bt3.setBackgroundResource(R.drawable.button_background_3);
        bt4.setBackgroundResource(R.drawable.button_background_3);
        bt5.setBackgroundResource(R.drawable.button_background_3);
        bt6.setBackgroundResource(R.drawable.button_background_3);
        bt7.setBackgroundResource(R.drawable.button_background_3);
        bt8.setBackgroundResource(R.drawable.button_background_3);

        // Example: hijaz_re passes Mi1_b, Fa2_d and Si2_b with flag 1, so those three get
        // background_4 and the other five stay background_3.
        if (col1==1){bt1.setBackgroundResource(R.drawable.button_background_4);}
        if (col2==1){bt2.setBackgroundResource(R.drawable.button_background_4);}
        if (col3==1){bt3.setBackgroundResource(R.drawable.button_background_4);}
        if (col4==1){bt4.setBackgroundResource(R.drawable.button_background_4);}
        if (col5==1){bt5.setBackgroundResource(R.drawable.button_background_4);}
        if (col6==1){bt6.setBackgroundResource(R.drawable.button_background_4);}
        if (col7==1){bt7.setBackgroundResource(R.drawable.button_background_4);}
        if (col8==1){bt8.setBackgroundResource(R.drawable.button_background_4);}

    }
    //maqam_keys
    public void maqam_keys(String maqam){
        // Each variant key selects eight keys in scale order from the starting key, with flag 1 on
        // the "_b" and "_d" keys. A key that matches no branch leaves the keyboard as
        // btn_initiation set it.
        if (maqam=="hijaz_re"){
            Set_maqam(Re1,0,Mi1_b,1,Fa2_d,1,Sol2,0,La2,0,Si2_b,1,Do2,0,Re2,0);
        }
        if (maqam=="hijaz_la"){
            Set_maqam(La1,0,Si1_b,1,Do1_d,1,Re1,0,Mi1,0,Fa2,0,Sol2,0,La2,0);
        }
        if (maqam=="kord_re"){
            Set_maqam(Re1,0,Mi1_b,1,Fa2,0,Sol2,0,La2,0,Si2_b,1,Do2,0,Re2,0);
        }
        if (maqam=="kord_la"){
            Set_maqam(La1,0,Si1_b,1,Do1,0,Re1,0,Mi1,0,Fa2,0,Sol2,0,La2,0);
        }
        if (maqam=="nahwand_do"){
            Set_maqam(Do1,0,Re1,0,Mi1_b,1,Fa2,0,Sol2,0,La2_b,1,Si2_b,1,Do2,0);
        }
        if (maqam=="nahwand_re"){
            Set_maqam(Re1,0,Mi1,0,Fa2,0,Sol2,0,La2,0,Si2_b,1,Do2,0,Re2,0);
        }
        if (maqam=="nahwand_sol"){
            Set_maqam(Sol1,0,La1,0,Si1_b,1,Do1,0,Re1,0,Mi1_b,1,Fa2,0,Sol2,0);
        }
        if (maqam=="ajam_do"){
            Set_maqam(Do1,0,Re1,0,Mi1,0,Fa2,0,Sol2,0,La2,0,Si2,0,Do2,0);
        }
        if (maqam=="ajam_sol"){
            Set_maqam(Sol1,0,La1,0,Si1,0,Do1,0,Re1,0,Mi1,0,Fa2_d,1,Sol2,0);
        }
        if (maqam=="ajam_sib"){
            Set_maqam(Si1_b,1,Do1,0,Re1,0,Mi1_b,1,Fa2,0,Sol2,0,La2,0,Si2_b,1);
        }
        if (maqam=="rast_do"){
            Set_maqam(Do1,0,Re1,0,Mi1,0,Fa2,0,Sol2,0,La2,0,Si2,0,Do2,0);
        }
        if (maqam=="rast_sol"){
            Set_maqam(Sol1,0,La1,0,Si1,0,Do1,0,Re1,0,Mi1,0,Fa2_d,1,Sol2,0);
        }
        if (maqam=="bayat_re"){
            Set_maqam(Re1,0,Mi1,0,Fa2,0,Sol2,0,La2,0,Si2_b,1,Do2,0,Re2,0);
        }
        if (maqam=="bayat_la"){
            Set_maqam(La1,0,Si1,0,Do1,0,Re1,0,Mi1,0,Fa2,0,Sol2,0,La2,0);
        }
        if (maqam=="sika_mi"){
            Set_maqam(Mi1,0,Fa2,0,Sol2,0,La2_b,1,Si2,0,Do2,0,Re2,0,Mi2,0);
        }
        if (maqam=="saba_re"){
            Set_maqam(Re1,0,Mi1,0,Fa2,0,Fa2_d,1,La2,0,Si2_b,1,Do2,0,Do2_d,1);
        }
    }

    //set_cord_key_namets
    public void set_cord_key_name(){
        // Copies the seven entries of maqam_cords onto btn_C1..btn_C7 in index order, including
        // empty entries.
        btn_C1.setText(maqam_cords[0]);
        btn_C2.setText(maqam_cords[1]);
        btn_C3.setText(maqam_cords[2]);
        btn_C4.setText(maqam_cords[3]);
        btn_C5.setText(maqam_cords[4]);
        btn_C6.setText(maqam_cords[5]);
        btn_C7.setText(maqam_cords[6]);
    }
    //clear_cords
    public void clear_cords(){
        // Blanks the chord button labels without changing maqam_cords. The stale array is still
        // there and is shown again if a variant press matches no table.
        btn_C1.setText("");
        btn_C2.setText("");
        btn_C3.setText("");
        btn_C4.setText("");
        btn_C5.setText("");
        btn_C6.setText("");
        btn_C7.setText("");
    }

    //set cords chords
    public void set_cord_C1(String cord){
        // Maps a chord name to three key buttons and lights them. Example: "Dm" lights Re1, Fa2
        // and La2. Names not listed here, including "", light nothing.
        if (cord=="C"){set_cord(Do1,Mi1,Sol2);}
        if (cord=="Cm"){set_cord(Do1,Mi1_b,Sol2);}
        // The "5" entries pass the root key twice, so only two distinct keys light: "C5" gives Do1
        // and Sol2.
        if (cord=="C5"){set_cord(Do1,Do1,Sol2);}
        if (cord=="C dim"){set_cord(Do1,Mi1_b,Fa2_d);}
        if (cord=="C aug"){set_cord(Do1,Mi1,La2_b);}

        if (cord=="C#"){set_cord(Do1_d,Fa2,La2_b);}
        if (cord=="C#m"){set_cord(Do1_d,Mi1,La2_b);}
        if (cord=="C#5"){set_cord(Do1_d,Do1_d,La2_b);}
        if (cord=="C# dim"){set_cord(Do1_d,Mi1,Sol2);}
        if (cord=="C# aug"){set_cord(Do1_d,Fa2,La2);}

        if (cord=="D"){set_cord(Re1,Fa2_d,La2);}
        if (cord=="Dm"){set_cord(Re1,Fa2,La2);}
        if (cord=="D5"){set_cord(Re1,Re1,La2);}
        if (cord=="D dim"){set_cord(Re1,Fa2,La2_b);}
        if (cord=="D aug"){set_cord(Re1,Fa2_d,Si2_b);}

        if (cord=="Eb"){set_cord(Mi1_b,Sol2,Si2_b);}
        if (cord=="Ebm"){set_cord(Mi1_b,Fa2_d,Si2_b);}
        if (cord=="Eb5"){set_cord(Mi1_b,Mi1_b,Si2_b);}
        if (cord=="Eb aug"){set_cord(Mi1_b,Sol2,Si2);}
        if (cord=="Eb dim"){set_cord(Mi1_b,Fa2_d,La2);}

        if (cord=="E"){set_cord(Mi1,La2_b,Si2);}
        if (cord=="Em"){set_cord(Mi1,Sol2,Si2);}
        if (cord=="E5"){set_cord(Mi1,Mi1,Si2);}
        if (cord=="E aug"){set_cord(Mi1,La2_b,Do2);}
        if (cord=="E dim"){set_cord(Mi1,Sol2,Si2_b);}

        if (cord=="F"){set_cord(Fa2,La2,Do2);}
        if (cord=="Fm"){set_cord(Fa2,La2_b,Do2);}
        if (cord=="F5"){set_cord(Fa2,Fa2,Do2);}
        if (cord=="F aug"){set_cord(Fa2,La2,Do2_d);}
        if (cord=="F dim"){set_cord(Fa2,La2_b,Si2);}

        if (cord=="F#"){set_cord(Fa2_d,Si2_b,Do2_d);}
        if (cord=="F#m"){set_cord(Fa2_d,La2,Do2_d);}
        if (cord=="F#5"){set_cord(Fa2_d,Fa2_d,Do2_d);}
        if (cord=="F# aug"){set_cord(Fa2_d,Si2_b,Re2);}
        if (cord=="F# dim"){set_cord(Fa2_d,La2,Do2);}

        if (cord=="G"){set_cord(Sol2,Si2,Re2);}
        if (cord=="G5"){set_cord(Sol2,Sol2,Re2);}
        if (cord=="Gm"){set_cord(Sol2,Si2_b,Re2);}
        if (cord=="G aug"){set_cord(Sol2,Si2,Mi2_b);}
        if (cord=="G dim"){set_cord(Sol2,Si2_b,Do2_d);}

        if (cord=="Ab"){set_cord(La1_b,Do1,Mi1_b);}
        if (cord=="Abm"){set_cord(La1_b,Si1,Mi1_b);}
        if (cord=="Ab5"){set_cord(La1_b,La1_b,Mi1_b);}
        if (cord=="Ab aug"){set_cord(La1_b,Do1,Mi1);}
        if (cord=="Ab dim"){set_cord(La1_b,Si1,Re1);}

        if (cord=="A"){set_cord(La1,Do1_d,Mi1);}
        if (cord=="Am"){set_cord(La1,Do1,Mi1);}
        if (cord=="A5"){set_cord(La1,La1,Mi1);}
        if (cord=="A aug"){set_cord(La1,Do1_d,Fa2);}
        if (cord=="A dim"){set_cord(La1,Do1,Mi1_b);}

        if (cord=="Bb"){set_cord(Si1_b,Re1,Fa2);}
        if (cord=="Bbm"){set_cord(Si1_b,Do1_d,Fa2);}
        if (cord=="Bb5"){set_cord(Si1_b,Si1_b,Fa2);}
        if (cord=="Bb aug"){set_cord(Si1_b,Re1,Fa2_d);}
        if (cord=="Bb dim"){set_cord(Si1_b,Do1_d,Mi1);}

        if (cord=="B"){set_cord(Si1,Mi1_b,Fa2_d);}
        if (cord=="Bm"){set_cord(Si1,Re1,Fa2_d);}
        if (cord=="B5"){set_cord(Si1,Si1,Fa2_d);}
        if (cord=="B aug"){set_cord(Si1,Mi1_b,Sol2);}
        if (cord=="B dim"){set_cord(Si1,Re1,Fa2);}

    }
    /**
     * Sets all three keys to background_7. A repeated key, as in the "5" chords, is simply set
     * twice.
     */
    public void set_cord(Button bnt1,Button bnt2, Button bnt3){
        bnt1.setBackgroundResource(R.drawable.button_background_7);
        bnt2.setBackgroundResource(R.drawable.button_background_7);
        bnt3.setBackgroundResource(R.drawable.button_background_7);
    }
    /// set_maqam_chords
    public void setmaqam_cords(String maqam){
        // Points maqam_cords at the matching variant table. These are the same sixteen keys as in
        // maqam_keys; an unmatched key keeps the previous array.
        if (maqam=="hijaz_re"){maqam_cords=hijaz_re_cords;}
        if (maqam=="hijaz_la"){maqam_cords=hijaz_la_cords;}
        if (maqam=="nahwand_do"){maqam_cords=nahwand_do_cords;}
        if (maqam=="nahwand_re"){maqam_cords=nahwand_re_cords;}
        if (maqam=="nahwand_sol"){maqam_cords=nahwand_sol_cords;}
        if (maqam=="ajam_do"){maqam_cords=ajam_do_cords;}
        if (maqam=="ajam_sol"){maqam_cords=ajam_sol_cords;}
        if (maqam=="ajam_sib"){maqam_cords=ajam_sib_cords;}
        if (maqam=="kord_re"){maqam_cords=kord_re_cords;}
        if (maqam=="kord_la"){maqam_cords=kord_la_cords;}
        if (maqam=="rast_do"){maqam_cords=rast_do_cords;}
        if (maqam=="rast_sol"){maqam_cords=rast_sol_cords;}
        if (maqam=="bayat_re"){maqam_cords=bayat_re_cords;}
        if (maqam=="bayat_la"){maqam_cords=bayat_la_cords;}
        if (maqam=="sika_mi"){maqam_cords=sika_mi_cords;}
        if (maqam=="saba_re"){maqam_cords=saba_re_cords;}
        // Runs on every call, so the chord labels always reflect maqam_cords after this method,
        // even when no branch matched.
        set_cord_key_name();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any sounding notes and frees the pool's sample memory when the screen loses focus.
        mySound.autoPause();
        mySound.release();
        // Finishing the activity means no later resume plays through the released pool. Returning
        // to this screen creates a new activity, which builds its pool again in onCreate.
        finish();
    }
}
