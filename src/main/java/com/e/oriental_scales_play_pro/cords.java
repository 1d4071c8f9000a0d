/*
 * Shows a keyboard of twenty-four note keys in two rows, twelve root buttons and five variant
 * buttons, and plays a sample each time a note key is tapped. Pressing a root button clears every
 * highlight, lights that root's key, stores the root's five chord names in maqam_cords and writes
 * them onto the variant buttons. Pressing a variant button clears the note keys and variant
 * buttons but leaves the chosen root lit. It then passes the stored name at its index to
 * set_cord_C1, which picks three keys and colours them through set_cord. One SoundPool, built in
 * initializeSoundPool, serves every note key and is released, with the activity finished, in
 * onPause.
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
 * Keeps view references, chord-name tables and sound IDs as instance fields. onCreate fills them
 * in before it registers any listener, and the helpers below call methods on them directly without
 * null checks.
 */
public class cords extends AppCompatActivity {

    /**
     * Left and right volume passed to every play call. SoundPool takes 0.0 to 1.0, so each note
     * sounds at half the stream volume on both channels.
     */
    Float V_max = 0.5f;
    /**
     * Root buttons. In onCreate, C1 to C12 select the tables C, C_d, D, E_b, E, F, F_d, G, A_b, A,
     * B_b and B, in that order.
     */
    Button btn_C1, btn_C2, btn_C3, btn_C4, btn_C5, btn_C6, btn_C7, btn_C8, btn_C9, btn_C10, btn_C11, btn_C12;
    /**
     * Variant buttons. B1 to B5 read maqam_cords[0] to maqam_cords[4], and set_B_keys shows those
     * names as their text once a root is chosen.
     */
    Button btn_B1, btn_B2, btn_B3, btn_B4, btn_B5;
    /**
     * Chord names for the selected root; each root press replaces this reference with one of the
     * tables below. Until then its entries match no name tested in set_cord_C1, so a variant press
     * only resets the highlights and lights the pressed button.
     */
    String[] maqam_cords = {"", "", "", "", ""};
    /**
     * First row of note keys. btn_initiation resets their colours, set_cord lights them, and each
     * one plays its own sound ID.
     */
    Button Do1, Do1_d, Re1, Mi1_b, Mi1, Fa1, Fa1_d, Sol1, La1_b, La1, Si1_b, Si1;
    /**
     * Second row of note keys. The F, F# and G roots and the upper tones of many chords are taken
     * from this row.
     */
    Button Do2, Do2_d, Re2, Mi2_b, Mi2, Fa2, Fa2_d, Sol2, La2_b, La2, Si2_b, Si2;
    /**
     * Every table lists one root's chords in the order plain, m, 5, dim, aug, which is the order
     * of B1 to B5. The strings must stay the same literals that set_cord_C1 tests with ==.
     */
    String[] C = {"C", "Cm", "C5", "C dim", "C aug"};
    String[] C_d = {"C#", "C#m", "C#5", "C# dim", "C# aug"};
    String[] D = {"D", "Dm", "D5", "D dim", "D aug"};
    String[] E_b = {"Eb", "Ebm", "Eb5", "Eb dim", "Eb aug"};
    String[] E = {"E", "Em", "E5", "E dim", "E aug"};
    String[] F = {"F", "Fm", "F5", "F dim", "F aug"};
    String[] F_d = {"F#", "F#m", "F#5", "F# dim", "F# aug"};
    String[] G = {"G", "Gm", "G5", "G dim", "G aug"};
    String[] A_b = {"Ab", "Abm", "Ab5", "Ab dim", "Ab aug"};
    String[] A = {"A", "Am", "A5", "A dim", "A aug"};
    String[] B_b = {"Bb", "Bbm", "Bb5", "Bb dim", "Bb aug"};
    String[] B = {"B", "Bm", "B5", "B dim", "B aug"};

    /**
     * Shared by every note handler. It is created in initializeSoundPool and released in onPause.
     */
    SoundPool mySound;
    /**
     * IDs returned by SoundPool.load, one for each first-row key. Each key's click handler passes
     * its ID to play.
     */
    int sound_fa1, sound_fa1_d, sound_sol1, sound_la1_b, sound_la1, sound_si1_b, sound_si1, sound_do1, sound_do1_d, sound_re1, sound_mi1_b, sound_mi1;
    /**
     * IDs for the second-row keys, filled and used the same way as the first-row IDs.
     */
    int sound_fa2, sound_fa2_d, sound_sol2, sound_la2_b, sound_la2, sound_si2_b, sound_si2, sound_do2, sound_do2_d, sound_re2, sound_mi2_b, sound_mi2;

    /**
     * Builds the full-screen window and layout, forces English, looks up every button and loads
     * the sounds, then registers handlers for roots, variants and note keys. Listeners are
     * attached only after all Button fields are assigned, because each handler touches many
     * buttons, not just its own.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before content is set, so this call stays above
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar while this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cords);

        // Makes English the default locale and pushes it into the resource configuration, so
        // resources resolved after this point come from the English set.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

/////////////////////////////////////////////////////////////////////////////
        Fa1 = findViewById(R.id.btn_Fa1);
        // findViewById returns null for an ID that is not in the layout. Such a field would throw
        // when a listener is attached to it below.
        Fa1_d = findViewById(R.id.btn_Fa1_d);
        Sol1 = findViewById(R.id.btn_Sol1);
        La1_b = findViewById(R.id.btn_La1_b);
        La1 = findViewById(R.id.btn_La1);
        Si1_b = findViewById(R.id.btn_Si1_b);
        Si1 = findViewById(R.id.btn_Si1);
        Do1 = findViewById(R.id.btn_Do1);
        Do1_d = findViewById(R.id.btn_Do1_d);
        Re1 = findViewById(R.id.btn_Re1);
        Mi1_b = findViewById(R.id.btn_Mi1_b);
        Mi1 = findViewById(R.id.btn_Mi1);

        Fa2 = findViewById(R.id.btn_Fa2);
        Fa2_d = findViewById(R.id.btn_Fa2_d);
        Sol2 = findViewById(R.id.btn_Sol2);
        La2_b = findViewById(R.id.btn_La2_b);
        La2 = findViewById(R.id.btn_La2);
        Si2_b = findViewById(R.id.btn_Si2_b);
        Si2 = findViewById(R.id.btn_Si2);
        Do2 = findViewById(R.id.btn_Do2);
        Do2_d = findViewById(R.id.btn_Do2_d);
        Re2 = findViewById(R.id.btn_Re2);
        Mi2_b = findViewById(R.id.btn_Mi2_b);
        Mi2 = findViewById(R.id.btn_Mi2);

//////////////////////////////////////////////////////////////////////////////////////
        btn_C1 = findViewById(R.id.btn_C1);
        btn_C2 = findViewById(R.id.btn_C2);
        btn_C3 = findViewById(R.id.btn_C3);
        btn_C4 = findViewById(R.id.btn_C4);
        btn_C5 = findViewById(R.id.btn_C5);
        btn_C6 = findViewById(R.id.btn_C6);
        btn_C7 = findViewById(R.id.btn_C7);
        btn_C8 = findViewById(R.id.btn_C8);
        btn_C9 = findViewById(R.id.btn_C9);
        btn_C10 = findViewById(R.id.btn_C10);
        btn_C11 = findViewById(R.id.btn_C11);
        btn_C12 = findViewById(R.id.btn_C12);

        btn_B1 = findViewById(R.id.btn_B1);
        btn_B2 = findViewById(R.id.btn_B2);
        btn_B3 = findViewById(R.id.btn_B3);
        btn_B4 = findViewById(R.id.btn_B4);
        btn_B5 = findViewById(R.id.btn_B5);

        // Loading starts here, before any listener exists. SoundPool decodes samples in the
        // background, so a tap in the first moments may be silent until its sample is ready.
        initializeSoundPool(); // تحميل الاصوات

        // The reset has to run first. initiat_btn_cords releases every root button, including this
        // one, and would wipe a highlight set before it. Example: pressing C1 lights only Do1,
        // stores table C, relabels B1 to B5 as C, Cm, C5, C dim and C aug, and gives C1 the
        // pressed colour.
        btn_C1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord(Do1, Do1, Do1);
                maqam_cords = C;
                set_B_keys();
                F_Button_pressed(btn_C1);
            }
        });

        btn_C2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                // Here the button is highlighted before the labels change. The two steps touch
                // different views, so the result matches the other root handlers.
                set_cord(Do1_d, Do1_d, Do1_d);
                F_Button_pressed(btn_C2);
                maqam_cords = C_d;
                set_B_keys();
            }
        });

        btn_C3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord(Re1, Re1, Re1);
                maqam_cords = D;
                set_B_keys();
                F_Button_pressed(btn_C3);
            }
        });

        btn_C4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord(Mi1_b, Mi1_b, Mi1_b);
                maqam_cords = E_b;
                set_B_keys();
                F_Button_pressed(btn_C4);
            }
        });

        btn_C5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord(Mi1, Mi1, Mi1);
                maqam_cords = E;
                set_B_keys();
                F_Button_pressed(btn_C5);
            }
        });

        btn_C6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                // The F root lights the second-row key Fa2, not Fa1. The F, F# and G chords in
                // set_cord_C1 likewise take all their tones from the second row.
                set_cord(Fa2, Fa2, Fa2);
                maqam_cords = F;
                set_B_keys();
                F_Button_pressed(btn_C6);
            }
        });

        btn_C7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord(Fa2_d, Fa2_d, Fa2_d);
                maqam_cords = F_d;
                set_B_keys();
                F_Button_pressed(btn_C7);
            }
        });

        btn_C8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord(Sol2, Sol2, Sol2);
                maqam_cords = G;
                set_B_keys();
                F_Button_pressed(btn_C8);
            }
        });

        btn_C9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                // The Ab root lights La1_b in the first row. Its chords then take their other
                // tones, such as Do1 and Mi1_b, from that same row.
                set_cord(La1_b, La1_b, La1_b);
                maqam_cords = A_b;
                set_B_keys();
                F_Button_pressed(btn_C9);
            }
        });

        btn_C10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord(La1, La1, La1);
                maqam_cords = A;
                set_B_keys();
                F_Button_pressed(btn_C10);
            }
        });

        btn_C11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord(Si1_b, Si1_b, Si1_b);
                maqam_cords = B_b;
                set_B_keys();
                F_Button_pressed(btn_C11);
            }
        });

        btn_C12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_cords();
                set_cord(Si1, Si1, Si1);
                maqam_cords = B;
                set_B_keys();
                F_Button_pressed(btn_C12);
            }
        });

        // Variant handlers call only initiat_btn_B, which leaves the root buttons alone, so the
        // chosen root keeps its pressed colour. Example: after C1, pressing B4 reads "C dim" and
        // lights Do1, Mi1_b and Fa2_d.
        btn_B1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_B();
                set_cord_C1(maqam_cords[0]);
                F_Button_pressed(btn_B1);
            }
        });

        btn_B2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_B();
                set_cord_C1(maqam_cords[1]);
                F_Button_pressed(btn_B2);
            }
        });

        btn_B3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_B();
                set_cord_C1(maqam_cords[2]);
                F_Button_pressed(btn_B3);
            }
        });

        btn_B4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_B();
                set_cord_C1(maqam_cords[3]);
                F_Button_pressed(btn_B4);
            }
        });

        btn_B5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                initiat_btn_B();
                set_cord_C1(maqam_cords[4]);
                F_Button_pressed(btn_B5);
            }
        });

////////////////////////////////////////////////////////////////////////////
        //1
        Fa1.setOnClickListener(new View.OnClickListener() {
            // Plays at V_max on both channels, priority 1, loop 0 (play once) and rate 1f (normal
            // speed). Earlier notes keep sounding until the pool's stream limit forces one out.
            public void onClick(View view) {
                mySound.play(sound_fa1, V_max, V_max, 1, 0, 1f);
            }
        });

        //1d
        Fa1_d.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_fa1_d, V_max, V_max, 1, 0, 1f);
            }
        });
        //2
        Sol1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_sol1, V_max, V_max, 1, 0, 1f);
            }
        });
        //3b
        La1_b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_la1_b, V_max, V_max, 1, 0, 1f);
            }
        });
        //3
        La1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_la1, V_max, V_max, 1, 0, 1f);
            }
        });
        //4b
        Si1_b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_si1_b, V_max, V_max, 1, 0, 1f);
            }
        });
        //4
        Si1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_si1, V_max, V_max, 1, 0, 1f);
            }
        });
        //5
        Do1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_do1, V_max, V_max, 1, 0, 1f);
            }
        });
        //5d
        Do1_d.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_do1_d, V_max, V_max, 1, 0, 1f);
            }
        });
        //6
        Re1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_re1, V_max, V_max, 1, 0, 1f);
            }
        });
        //7b
        Mi1_b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_mi1_b, V_max, V_max, 1, 0, 1f);
            }
        });
        //7
        Mi1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_mi1, V_max, V_max, 1, 0, 1f);
            }
        });

        /////////////////////////////////////
        Fa2.setOnClickListener(new View.OnClickListener() {
            // Second-row keys play their second-row IDs with the same volume, priority, loop and
            // rate as the first row.
            public void onClick(View view) {
                mySound.play(sound_fa2, V_max, V_max, 1, 0, 1f);
            }
        });
        Fa2_d.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_fa2_d, V_max, V_max, 1, 0, 1f);
            }
        });
        Sol2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_sol2, V_max, V_max, 1, 0, 1f);
            }
        });
        La2_b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_la2_b, V_max, V_max, 1, 0, 1f);
            }
        });
        La2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_la2, V_max, V_max, 1, 0, 1f);
            }
        });
        Si2_b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_si2_b, V_max, V_max, 1, 0, 1f);
            }
        });
        Si2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_si2, V_max, V_max, 1, 0, 1f);
            }
        });
        Do2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_do2, V_max, V_max, 1, 0, 1f);
            }
        });
        Do2_d.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_do2_d, V_max, V_max, 1, 0, 1f);
            }
        });
        Re2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_re2, V_max, V_max, 1, 0, 1f);
            }
        });
        Mi2_b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_mi2_b, V_max, V_max, 1, 0, 1f);
            }
        });
        Mi2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mySound.play(sound_mi2, V_max, V_max, 1, 0, 1f);
            }
        });
    }

    /**
     * Creates the pool and loads the note samples, storing each returned ID in the field that its
     * key handler reads. Both branches cap the pool at 20 simultaneous streams, so a 21st
     * overlapping note stops one that is already playing.
     */
    private void initializeSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the builder is used, with attributes marking the output as music content
            // with game usage.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();

            mySound = new SoundPool.Builder()
                    .setMaxStreams(20)
                    .setAudioAttributes(audioAttributes)
                    .build();

            // load returns an ID at once while decoding continues. Calling play with an ID that is
            // not ready yet produces no sound.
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
            sound_mi1 = mySound.load(this, R.raw.note_mi1, 1);

            sound_mi2 = mySound.load(this, R.raw.note_mi2, 1);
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
            // The Si samples are requested last. The order only affects which one becomes ready
            // first, because every field is set before onCreate registers listeners.
            sound_si1 = mySound.load(this, R.raw.note_si1, 1);
            sound_si2 = mySound.load(this, R.raw.note_si2, 1);

        } else { // for Android below API 21 (Lollipop)
            // Below API 21 only this constructor is available. It routes the notes to the music
            // stream with the same limit of 20 streams.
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
            sound_mi1 = mySound.load(this, R.raw.note_mi1, 1);

            sound_mi2 = mySound.load(this, R.raw.note_mi2, 1);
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
            sound_mi2 = mySound.load(this, R.raw.note_mi2, 1);

            sound_si1 = mySound.load(this, R.raw.note_si1, 1);
            sound_si2 = mySound.load(this, R.raw.note_si2, 1);

        }
    }

    /**
     * Full reset before a new root is chosen. It restores the note keys and releases the variant
     * buttons through initiat_btn_B, then releases all twelve root buttons. Callers highlight
     * after this call, since it overwrites any highlight set earlier.
     */
    public void initiat_btn_cords() {
        btn_initiation();
        initiat_btn_B();
        F_Button_release(btn_C1);
        F_Button_release(btn_C2);
        F_Button_release(btn_C3);
        F_Button_release(btn_C4);
        F_Button_release(btn_C5);
        F_Button_release(btn_C6);
        F_Button_release(btn_C7);
        F_Button_release(btn_C8);
        F_Button_release(btn_C9);
        F_Button_release(btn_C10);
        F_Button_release(btn_C11);
        F_Button_release(btn_C12);
    }

    /**
     * Partial reset for a variant press. It restores the note keys and releases the five variant
     * buttons, but leaves the root buttons untouched.
     */
    public void initiat_btn_B() {
        btn_initiation();
        F_Button_release(btn_B1);
        F_Button_release(btn_B2);
        F_Button_release(btn_B3);
        F_Button_release(btn_B4);
        F_Button_release(btn_B5);
    }

    /**
     * Gives every note key its base colour, which clears any chord highlight left by set_cord.
     * Keys whose names end in _d or _b get button_background_1; the others get
     * button_background_2.
     */
    public void btn_initiation() {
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
     * Marks a root or variant button as selected with button_background_7, the same drawable
     * set_cord uses for chord keys.
     */
    public void F_Button_pressed(Button Key) {
        Key.setBackgroundResource(R.drawable.button_background_7);
    }

    /**
     * Releases a root or variant button with button_background_2, the same base drawable that
     * btn_initiation gives the natural note keys.
     */
    public void F_Button_release(Button Key) {
        Key.setBackgroundResource(R.drawable.button_background_2);
    }

    /**
     * Maps one of the 60 chord names to three note keys and lights them with set_cord. Each name
     * matches at most one branch. The == tests succeed because callers pass the literals from the
     * tables above, which Java interns to the same objects. A name outside these literals lights
     * nothing. This method does no reset of its own, so callers clear the keys first.
     */
    public void set_cord_C1(String name) {
        if (name == "C") {
            set_cord(Do1, Mi1, Sol2);
        }
        if (name == "Cm") {
            set_cord(Do1, Mi1_b, Sol2);
        }
        // The 5 variants pass the root key twice, so only two keys end up lit: for example, C5
        // colours Do1 and Sol2.
        if (name == "C5") {
            set_cord(Do1, Do1, Sol2);
        }
        if (name == "C dim") {
            set_cord(Do1, Mi1_b, Fa2_d);
        }
        if (name == "C aug") {
            set_cord(Do1, Mi1, La2_b);
        }

        if (name == "C#") {
            set_cord(Do1_d, Fa2, La2_b);
        }
        if (name == "C#m") {
            set_cord(Do1_d, Mi1, La2_b);
        }
        if (name == "C#5") {
            set_cord(Do1_d, Do1_d, La2_b);
        }
        if (name == "C# dim") {
            set_cord(Do1_d, Mi1, Sol2);
        }
        if (name == "C# aug") {
            set_cord(Do1_d, Fa2, La2);
        }

        // D starts on Re1 in the first row and takes its other two tones, Fa2_d and La2, from the
        // second row.
        if (name == "D") {
            set_cord(Re1, Fa2_d, La2);
        }
        if (name == "Dm") {
            set_cord(Re1, Fa2, La2);
        }
        if (name == "D5") {
            set_cord(Re1, Re1, La2);
        }
        if (name == "D dim") {
            set_cord(Re1, Fa2, La2_b);
        }
        if (name == "D aug") {
            set_cord(Re1, Fa2_d, Si2_b);
        }

        if (name == "Eb") {
            set_cord(Mi1_b, Sol2, Si2_b);
        }
        if (name == "Ebm") {
            set_cord(Mi1_b, Fa2_d, Si2_b);
        }
        if (name == "Eb5") {
            set_cord(Mi1_b, Mi1_b, Si2_b);
        }
        if (name == "Eb aug") {
            set_cord(Mi1_b, Sol2, Si2);
        }
        if (name == "Eb dim") {
            set_cord(Mi1_b, Fa2_d, La2);
        }

        if (name == "E") {
            set_cord(Mi1, La2_b, Si2);
        }
        if (name == "Em") {
            set_cord(Mi1, Sol2, Si2);
        }
        if (name == "E5") {
            set_cord(Mi1, Mi1, Si2);
        }
        if (name == "E aug") {
            set_cord(Mi1, La2_b, Do2);
        }
        if (name == "E dim") {
            set_cord(Mi1, Sol2, Si2_b);
        }

        if (name == "F") {
            set_cord(Fa2, La2, Do2);
        }
        if (name == "Fm") {
            set_cord(Fa2, La2_b, Do2);
        }
        if (name == "F5") {
            set_cord(Fa2, Fa2, Do2);
        }
        if (name == "F aug") {
            set_cord(Fa2, La2, Do2_d);
        }
        if (name == "F dim") {
            set_cord(Fa2, La2_b, Si2);
        }

        /////
        if (name == "F#") {
            set_cord(Fa2_d, Si2_b, Do2_d);
        }
        if (name == "F#m") {
            set_cord(Fa2_d, La2, Do2_d);
        }
        if (name == "F#5") {
            set_cord(Fa2_d, Fa2_d, Do2_d);
        }
        if (name == "F# aug") {
            set_cord(Fa2_d, Si2_b, Re2);
        }
        if (name == "F# dim") {
            set_cord(Fa2_d, La2, Do2);
        }

        /////
        if (name == "G") {
            // G chords stay in the second row. G aug is the only chord in this method that lights
            // Mi2_b.
            set_cord(Sol2, Si2, Re2);
        }
        if (name == "G5") {
            set_cord(Sol2, Sol2, Re2);
        }
        if (name == "Gm") {
            set_cord(Sol2, Si2_b, Re2);
        }
        if (name == "G aug") {
            set_cord(Sol2, Si2, Mi2_b);
        }
        if (name == "G dim") {
            set_cord(Sol2, Si2_b, Do2_d);
        }

        /////
        if (name == "Ab") {
            // Ab starts on La1_b, which comes before Do1 in the first row's order, so all Ab
            // chords stay within the first row.
            set_cord(La1_b, Do1, Mi1_b);
        }
        if (name == "Abm") {
            set_cord(La1_b, Si1, Mi1_b);
        }
        if (name == "Ab5") {
            set_cord(La1_b, La1_b, Mi1_b);
        }
        if (name == "Ab aug") {
            set_cord(La1_b, Do1, Mi1);
        }
        if (name == "Ab dim") {
            set_cord(La1_b, Si1, Re1);
        }
        /////
        if (name == "A") {
            set_cord(La1, Do1_d, Mi1);
        }
        if (name == "Am") {
            set_cord(La1, Do1, Mi1);
        }
        if (name == "A5") {
            set_cord(La1, La1, Mi1);
        }
        if (name == "A aug") {
            set_cord(La1, Do1_d, Fa2);
        }
        if (name == "A dim") {
            set_cord(La1, Do1, Mi1_b);
        }
        /////
        if (name == "Bb") {
            set_cord(Si1_b, Re1, Fa2);
        }
        if (name == "Bbm") {
            set_cord(Si1_b, Do1_d, Fa2);
        }
        if (name == "Bb5") {
            set_cord(Si1_b, Si1_b, Fa2);
        }
        if (name == "Bb aug") {
            set_cord(Si1_b, Re1, Fa2_d);
        }
        if (name == "Bb dim") {
            set_cord(Si1_b, Do1_d, Mi1);
        }
        /////
        if (name == "B") {
            // B takes Mi1_b from the first row and Fa2_d from the second. B aug ends on Sol2
            // instead.
            set_cord(Si1, Mi1_b, Fa2_d);
        }
        if (name == "Bm") {
            set_cord(Si1, Re1, Fa2_d);
        }
        if (name == "B5") {
            set_cord(Si1, Si1, Fa2_d);
        }
        if (name == "B aug") {
            set_cord(Si1, Mi1_b, Sol2);
        }
        if (name == "B dim") {
            set_cord(Si1, Re1, Fa2);
        }

    }

    /**
     * Colours the three given keys with the selected drawable and never clears any key. Without a
     * reset first, keys from earlier chords would stay lit alongside the new ones. Passing the
     * same key twice simply leaves fewer keys lit.
     */
    public void set_cord(Button key1, Button key2, Button key3) {
        key1.setBackgroundResource(R.drawable.button_background_7);
        key2.setBackgroundResource(R.drawable.button_background_7);
        key3.setBackgroundResource(R.drawable.button_background_7);
    }

    /**
     * Copies the current maqam_cords entries onto the five variant buttons. It must run after
     * maqam_cords is reassigned; otherwise the labels would show the previous root's names while
     * presses read the new table.
     */
    public void set_B_keys() {
        btn_B1.setText(maqam_cords[0]);
        btn_B2.setText(maqam_cords[1]);
        btn_B3.setText(maqam_cords[2]);
        btn_B4.setText(maqam_cords[3]);
        btn_B5.setText(maqam_cords[4]);
    }

    /**
     * Stops and frees the pool, then closes the activity on every pause. A released pool cannot
     * play, so finishing keeps the note handlers from running against it. A later visit goes
     * through onCreate again, which builds a new pool.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // autoPause halts any notes still sounding before release frees the pool's resources.
        mySound.autoPause();
        mySound.release();
        finish();
    }
}
