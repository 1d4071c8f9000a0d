/*
 * An Android screen that plays short maqam pieces on 24 on-screen key buttons, either one two-bar
 * part at a time or the whole piece, while it flashes keys and beat cells and shows a score image.
 * Choosing a maqam button rebuilds the SoundPool with that maqam's tuning, picks a song and its
 * highest part number, and swaps the song list for the playback controls. The play buttons pass a
 * part number, tempo and song key to F_play_song, which routes to a per-song method. Each of those
 * calls play() once per bar, and play() posts every note, highlight, click and image change on the
 * one shared Handler with delays scaled by the tempo. The posted Runnables read shared fields
 * (sample ids, volume, tempo_scale, song) when they fire, stop() cancels everything still pending,
 * and pausing releases the pool and finishes the activity.
 */
package com.e.oriental_scales_play_pro;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

public class play_songs extends AppCompatActivity {
    /**
     * Sample ids returned by SoundPool.load, one per key plus sound_s for rest steps and
     * sound_tempo for metronome clicks; all are reassigned on every pool rebuild. song_int holds
     * the drawable id last resolved for the score image.
     */
    int width, height, sound_fa1, sound_fa1_d, sound_sol1, sound_la1_b, sound_la1, sound_si1_b, sound_si1, sound_do1, sound_do1_d, sound_re1, sound_mi1
            , sound_mi1_b, sound_fa2, sound_fa2_d, sound_sol2, sound_la2_b, sound_la2, sound_si2_b, sound_si2, sound_do2, sound_do2_d, sound_re2,
            sound_tempo, sound_mi2, sound_mi2_b, sound_s, song_int;
    Bitmap bitmap, cropbitmap;
    /**
     * V_max is the volume for direct key taps; volume starts equal to it and is the level the
     * scheduled note Runnables use.
     */
    Float V_max = 0.5f, volume = V_max;
    /**
     * mesur_max is the highest part number of the current song, set by the maqam buttons; mesure
     * is the selected part; tempo_valu is in beats per minute and starts at 80.
     */
    int mesur_max, mesure = 0, tempo_valu = 80;
    /**
     * Created on the activity's main thread, so every posted Runnable runs on the UI thread. All
     * playback shares this one Handler, so a single removeCallbacksAndMessages in stop() clears it
     * all.
     */
    private Handler mHandler = new Handler();
    String[] maqam_istqrar = {"", "", ""}, maqam_cords = {"", "", "", "", "", "", "", ""};
    /**
     * Song key matched in F_play_song and used as the prefix of the score drawable names.
     */
    String song = "song";
    Button btn_song, btn_1, btn_2, btn_3, btn_play_all, btn_play, Fa1, Fa1_d, Sol1, La1_b, La1, Si1_b, Si1, Do1, Do1_d, Re1, Mi1_b, Mi1, Fa2, Fa2_d,
            Sol2, La2_b, La2, Si2_b, Si2, Do2, Do2_d, Re2, Mi2_b, Mi2, btn_tempo_minus, btn_tempo_plus,
            btn_mesure_minus, btn_mesur_plus, btn_hijaz, btn_saba, btn_nahwand, btn_kord, btn_ajam, btn_sika, btn_bayat, btn_rast, btn_stop, btn_tempo_beat;
    ConstraintLayout cl1, cl2, cl3, cl4, cl5, cl6, cl7, cl8, cl9, cl10, cl11, cl12, cl13, cl14, cl15, cl16, Layout_beat, songslayout_5;
    LinearLayout controllayout_5;
    ObjectAnimator anim_1;
    /**
     * True when a single part is played. play() then starts that part's two bars from now instead
     * of at their offsets within the whole piece.
     */
    Boolean on_bar = false;
    float tempo_scale = 1;
    /**
     * lecture_encour is set while a schedule is pending and blocks part changes; beat turns the
     * metronome clicks on.
     */
    Boolean lecture_encour = false, beat = false;
    TextView edittext_tempo, text_vew_part;
    ImageView imageview4;
    SoundPool mySound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView adds content, or the
		// platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_play_songs);
		// Sets English as the default locale and resource configuration; the layout inflated just
		// above is not re-read by this.
		Locale locale = new Locale("en");
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getResources().updateConfiguration(config, getResources().getDisplayMetrics());

		Fa1 = findViewById(R.id.btn_Fa1);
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

		btn_hijaz = findViewById(R.id.btn_Hijaz);
		btn_ajam = findViewById(R.id.btn_Ajam);
		btn_nahwand = findViewById(R.id.btn_Nahwand);
		btn_kord = findViewById(R.id.btn_Kord);
		btn_sika = findViewById(R.id.btn_Sika);
		btn_saba = findViewById(R.id.btn_Saba);
		btn_rast = findViewById(R.id.btn_Rast);
		btn_bayat = findViewById(R.id.btn_Bayat);

		btn_1 = findViewById(R.id.btn_1);
		btn_2 = findViewById(R.id.btn_2);
		btn_3 = findViewById(R.id.btn_3);
		btn_tempo_plus = findViewById(R.id.btn_tempo_plus);
		btn_tempo_minus = findViewById(R.id.btn_tempo_moin);
		btn_mesur_plus = findViewById(R.id.btn_mesur_plus);
		btn_mesure_minus = findViewById(R.id.btn_btn_mesur_minus);

		btn_play = findViewById(R.id.btn_Play);
		btn_stop = findViewById(R.id.btn_stop);

		imageview4 = findViewById(R.id.imageView4);

		cl1 = findViewById(R.id.CL1);
		cl2 = findViewById(R.id.CL2);
		cl3 = findViewById(R.id.CL3);
		cl4 = findViewById(R.id.CL4);
		cl5 = findViewById(R.id.CL5);
		cl6 = findViewById(R.id.CL6);
		cl7 = findViewById(R.id.CL7);
		cl8 = findViewById(R.id.CL8);
		cl9 = findViewById(R.id.CL9);
		cl10 = findViewById(R.id.CL10);
		cl11 = findViewById(R.id.CL11);
		cl12 = findViewById(R.id.CL12);
		cl13 = findViewById(R.id.CL13);
		cl14 = findViewById(R.id.CL14);
		cl15 = findViewById(R.id.CL15);
		cl16 = findViewById(R.id.CL16);

		Layout_beat = findViewById(R.id.Layout_beat);
		songslayout_5 = findViewById(R.id.Constraintlayout_5);
		controllayout_5 = findViewById(R.id.linearLayout5);
		edittext_tempo = findViewById(R.id.editText_tempo);
		text_vew_part = findViewById(R.id.text_vew_part);


		// Keys can sound before any maqam is chosen because the pool starts with the ajam_do
		// tuning. F_song then shows the song list.
		initializeSoundPool("ajam_do");
		F_song();

		btn_stop.setOnClickListener(view -> stop());

		btn_song = findViewById(R.id.btn_song);
		// Goes back to the song list. The pool released here is only rebuilt when a maqam button
		// calls initializeSoundPool; autoPause stops the active streams before the release.
		btn_song.setOnClickListener(view -> {
			stop();
			mySound.autoPause();
			mySound.release();
			F_song();
		});

		btn_tempo_beat = findViewById(R.id.btn_beat_on_of);
		// play() reads beat while it posts a bar, so toggling it changes only bars scheduled
		// afterwards, not ones already pending.
		btn_tempo_beat.setOnClickListener(view -> {
			beat = !beat;
			if (beat) Layout_beat.setBackgroundColor(Color.GREEN);
			if (!beat) Layout_beat.setBackgroundColor(Color.TRANSPARENT);

		});

		btn_play_all = findViewById(R.id.btn_Play_all);
		// With on_bar false, each bar lands at its offset from bar 1. The loop covers part 0
		// through mesur_max inclusive; for Ahwak at tempo 80, part 3's bars 5 and 6 start at 12000
		// and 15000 ms.
		btn_play_all.setOnClickListener(view -> {
			stop();
			on_bar = false;
			F_refresh();
			for (int i = 0; i <= mesur_max; i++) {
				F_play_song(i, tempo_valu, song);
			}
		});
		// With on_bar true, both bars of the selected part start from now. F_refresh runs first
		// and can move mesure from 0 to 1 before it is read here.
		btn_play.setOnClickListener(view -> {
			stop();
			F_refresh();
			on_bar = true;
			F_play_song(mesure, tempo_valu, song);
		});

		// There is no upper bound. The new tempo affects only later plays and, through F_refresh,
		// the flash lengths.
		btn_tempo_plus.setOnClickListener(view -> {
			tempo_valu = tempo_valu + 1;
			F_refresh();
		});
		btn_tempo_minus.setOnClickListener(view -> {
			// Stops at 1: play() divides by the tempo.
			if (tempo_valu > 1) tempo_valu = tempo_valu - 1;
			F_refresh();
		});
		btn_mesur_plus.setOnClickListener(view -> {
			// Stops at the song's last part, mesur_max.
			if (!lecture_encour) {
				if (mesure < mesur_max) mesure++;
				F_set_image_mesure(mesure);
				F_refresh();
			}
			if (lecture_encour) Toast.makeText(getApplicationContext(), "الرجاء الانتظار حتى نهاية المقطوعة", Toast.LENGTH_SHORT).show();
		});
		// The value is raised to 1 and then pre-decremented, so the lowest it reaches is 0: from 3
		// it shows part 2, from 1 or 0 it shows part 0. F_refresh then labels 0 and sets mesure
		// back to 1.
		btn_mesure_minus.setOnClickListener(view -> {
			if (mesure < 1) mesure = 1;
			if (!lecture_encour) {
				F_set_image_mesure(--mesure);
				F_refresh();
			}
			if (lecture_encour) Toast.makeText(getApplicationContext(), "الرجاء الانتظار حتى نهاية المقطوعة", Toast.LENGTH_SHORT).show();
		});

		// Every maqam button follows this order: rebuild the pool for the tuning, set the part
		// count, reset through F_control, set the song, show the part 0 image, mark the button.
		// The image comes after the song is set because its drawable name uses the song prefix.
		// The pressed mark comes after F_control because F_control releases all maqam buttons.
		btn_rast.setOnClickListener(view -> {
			initializeSoundPool("rast_do");
			mesur_max = 9;
			F_control();
			song = "dolabrast";
			F_set_image_mesure(0);
			F_Button_pressed(btn_rast);
		});
		// Hijaz, kord, sika and saba all play the "ahwak" song, each with its own tuning, and each
		// sets mesur_max to 8 to match that song's parts.
		btn_hijaz.setOnClickListener(view -> {
			initializeSoundPool("hijaz_re");
			mesur_max = 8;
			F_control();
			song = "ahwak";
			F_set_image_mesure(0);
			F_Button_pressed(btn_hijaz);
		});
		btn_ajam.setOnClickListener(view -> {
			initializeSoundPool("ajam_do");
			mesur_max = 6;
			F_control();
			song = "lissafaker";
			F_set_image_mesure(0);
			F_Button_pressed(btn_ajam);
		});
		btn_kord.setOnClickListener(view -> {
			initializeSoundPool("kord_la");
			mesur_max = 8;
			F_control();
			song = "ahwak";
			F_set_image_mesure(0);
			F_Button_pressed(btn_kord);
		});
		// mesur_max 14 matches lamarah's parts 0 to 14. It is set after the image, which does not
		// read it.
		btn_nahwand.setOnClickListener(view -> {
			initializeSoundPool("nahwand_do");
			F_control();
			song = "lamarah";
			F_set_image_mesure(0);
			mesur_max = 14;
			F_Button_pressed(btn_nahwand);
		});
		// mesur_max 10 matches moulayteen's parts 0 to 10.
		btn_bayat.setOnClickListener(view -> {
			initializeSoundPool("bayat_re");
			F_control();
			song = "moulayteen";
			mesur_max = 10;
			F_set_image_mesure(0);
			F_Button_pressed(btn_bayat);
		});
		btn_sika.setOnClickListener(view -> {
			initializeSoundPool("sika_mi");
			mesur_max = 8;
			F_control();
			song = "ahwak";
			F_set_image_mesure(0);
			F_Button_pressed(btn_sika);
		});
		btn_saba.setOnClickListener(view -> {
			initializeSoundPool("saba_re");
			mesur_max = 8;
			F_control();
			song = "ahwak";
			F_set_image_mesure(0);
			F_Button_pressed(btn_saba);
		});

		// A direct tap plays the key's current sample at V_max with priority 1, no loop and normal
		// rate. It does not go through the Handler and does not flash the key.
		Fa1.setOnClickListener(view -> mySound.play(sound_fa1, V_max, V_max, 1, 0, 1f));
		Fa1_d.setOnClickListener(view -> mySound.play(sound_fa1_d, V_max, V_max, 1, 0, 1f));

		Sol1.setOnClickListener(view -> mySound.play(sound_sol1, V_max, V_max, 1, 0, 1f));

		La1_b.setOnClickListener(view -> mySound.play(sound_la1_b, V_max, V_max, 1, 0, 1f));
		La1.setOnClickListener(view -> mySound.play(sound_la1, V_max, V_max, 1, 0, 1f));

		Si1_b.setOnClickListener(view -> mySound.play(sound_si1_b, V_max, V_max, 1, 0, 1f));
		Si1.setOnClickListener(view -> mySound.play(sound_si1, V_max, V_max, 1, 0, 1f));

		Do1.setOnClickListener(view -> mySound.play(sound_do1, V_max, V_max, 1, 0, 1f));
		Do1_d.setOnClickListener(view -> mySound.play(sound_do1_d, V_max, V_max, 1, 0, 1f));

		Re1.setOnClickListener(view -> mySound.play(sound_re1, V_max, V_max, 1, 0, 1f));

		Mi1_b.setOnClickListener(view -> mySound.play(sound_mi1_b, V_max, V_max, 1, 0, 1f));
		Mi1.setOnClickListener(view -> mySound.play(sound_mi1, V_max, V_max, 1, 0, 1f));

		Fa2.setOnClickListener(view -> mySound.play(sound_fa2, V_max, V_max, 1, 0, 1f));
		Fa2_d.setOnClickListener(view -> mySound.play(sound_fa2_d, V_max, V_max, 1, 0, 1f));

		Sol2.setOnClickListener(view -> mySound.play(sound_sol2, V_max, V_max, 1, 0, 1f));

		La2_b.setOnClickListener(view -> mySound.play(sound_la2_b, V_max, V_max, 1, 0, 1f));
		La2.setOnClickListener(view -> mySound.play(sound_la2, V_max, V_max, 1, 0, 1f));

		Si2_b.setOnClickListener(view -> mySound.play(sound_si2_b, V_max, V_max, 1, 0, 1f));
		Si2.setOnClickListener(view -> mySound.play(sound_si2, V_max, V_max, 1, 0, 1f));

		Do2.setOnClickListener(view -> mySound.play(sound_do2, V_max, V_max, 1, 0, 1f));
		Do2_d.setOnClickListener(view -> mySound.play(sound_do2_d, V_max, V_max, 1, 0, 1f));

		Re2.setOnClickListener(view -> mySound.play(sound_re2, V_max, V_max, 1, 0, 1f));

		Mi2_b.setOnClickListener(view -> mySound.play(sound_mi2_b, V_max, V_max, 1, 0, 1f));
		Mi2.setOnClickListener(view -> mySound.play(sound_mi2, V_max, V_max, 1, 0, 1f));

	}

	public void stop() {
		// The null token removes every pending callback and message on this handler. This covers
		// notes, cell flashes, clicks and label updates alike, and R_lecture_encours too.
		mHandler.removeCallbacksAndMessages(null);
		lecture_encour = false;
	}

	/**
	 * Builds a new pool with up to 20 streams. On API 21 and later it uses music content
	 * attributes; older versions use the music stream constructor. Every sample is reloaded
	 * through the maqam-specific loader. The pool before, if any, is released first.
	 */
	private void initializeSoundPool(String M) {
		// The old pool is released before the field is replaced, so its loaded samples are freed.
		if (mySound != null) mySound.release();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			AudioAttributes audio_att = new AudioAttributes.Builder()
					.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
					.setUsage(AudioAttributes.USAGE_GAME)
					.build();

			mySound = new SoundPool.Builder()
					.setMaxStreams(20)
					.setAudioAttributes(audio_att)
					.build();

			F_sounds_set(M);
		} else {
			// On API levels below 21 the legacy constructor takes the same 20-stream limit and the
			// music stream type.
			mySound = new SoundPool(20, AudioManager.STREAM_MUSIC, 1);
			F_sounds_set(M);
		}
	}

	/**
	 * Loads 26 samples into mySound and keeps the returned ids in the sound_ fields. maqam_ist
	 * picks half-flat samples for Mi and Si and sets the matching key labels. SoundPool.load is
	 * asynchronous, so the ids exist at once but a play call can fail to sound until loading
	 * completes.
	 */
	public void F_sounds_set(String maqam_ist) {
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

		// For these four tunings both Mi keys use half-flat samples. Only the Mi1 label changes;
		// Mi2's label is left as it is.
		if (maqam_ist == "rast_do" || maqam_ist == "bayat_re" || maqam_ist == "saba_re" || maqam_ist == "sika_mi") {
			sound_mi1 = mySound.load(this, R.raw.note_mi1_half_b, 1);
			sound_mi2 = mySound.load(this, R.raw.note_mi2_half_b, 1);
			Mi1.setText("\u266D/2");
		} else {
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

		// For these three tunings both Si keys use half-flat samples, and Si2 shows the half-flat
		// label at this point.
		if (maqam_ist == "rast_do" || maqam_ist == "bayat_la" || maqam_ist == "rast_sol") {
			sound_si2 = mySound.load(this, R.raw.note_si2_half_b, 1);
			sound_si1 = mySound.load(this, R.raw.note_si1_half_b, 1);
			Si2.setText("\u266D/2");
		} else {
			sound_si1 = mySound.load(this, R.raw.note_si1, 1);
			sound_si2 = mySound.load(this, R.raw.note_si2, 1);
			Si2.setText("");
		}
		sound_s = mySound.load(this, R.raw.s, 1);
		sound_tempo = mySound.load(this, R.raw.tempo, 1);


		// Runs after the branch above: for bayat_la and rast_sol, Si1 shows the half-flat label
		// and Si2 is cleared, though both Si samples stay half-flat. For every other tuning Si1 is
		// cleared, so with rast_do only Si2 is labelled.
		if (maqam_ist == "bayat_la" || maqam_ist == "rast_sol") {
			Si1.setText("\u266D/2");
			Si2.setText("");
		} else Si1.setText("");

	}

	/**
	 * Restores the resting look of all 24 keys: names ending in _b or _d get button_background_1,
	 * the rest button_background_2. Every flash calls this first, so only the newest highlight
	 * stays on screen; it also clears set_cord and Set_maqam colours.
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
	 * Pressed look for a maqam button; F_Button_release below restores the normal look.
	 */
	public void F_Button_pressed(Button B) {
		B.setBackgroundResource(R.drawable.button_background_7);
	}

	public void F_Button_release(Button B) {
		B.setBackgroundResource(R.drawable.button_background_2);
	}


	/**
	 * Gives all eight buttons button_background_3 first, then switches those whose flag is 1 to
	 * button_background_4. Any other flag value leaves background_3.
	 */
	public void Set_maqam(Button mqm1, int a1, Button mqm2, int a2, Button mqm3, int a3, Button mqm4,
							  int a4, Button mqm5, int a5, Button mqm6, int a6, Button mqm7, int a7, Button mqm8, int a8) {

		mqm1.setBackgroundResource(R.drawable.button_background_3);
		mqm2.setBackgroundResource(R.drawable.button_background_3);
		mqm3.setBackgroundResource(R.drawable.button_background_3);
		mqm4.setBackgroundResource(R.drawable.button_background_3);
		mqm5.setBackgroundResource(R.drawable.button_background_3);
		mqm6.setBackgroundResource(R.drawable.button_background_3);
		mqm7.setBackgroundResource(R.drawable.button_background_3);
		mqm8.setBackgroundResource(R.drawable.button_background_3);


		if (a1 == 1) mqm1.setBackgroundResource(R.drawable.button_background_4);
		if (a2 == 1) mqm2.setBackgroundResource(R.drawable.button_background_4);
		if (a3 == 1) mqm3.setBackgroundResource(R.drawable.button_background_4);
		if (a4 == 1) mqm4.setBackgroundResource(R.drawable.button_background_4);
		if (a5 == 1) mqm5.setBackgroundResource(R.drawable.button_background_4);
		if (a6 == 1) mqm6.setBackgroundResource(R.drawable.button_background_4);
		if (a7 == 1) mqm7.setBackgroundResource(R.drawable.button_background_4);
		if (a8 == 1) mqm8.setBackgroundResource(R.drawable.button_background_4);

	}

	/**
	 * Maps a maqam key to eight keys from its tonic upward. In every entry the flag is 1 exactly
	 * for the keys named _b or _d. A key that matches no entry paints nothing.
	 */
	public void maqam_keys(String maqam) {

		if (maqam == "hijaz_re") Set_maqam(Re1, 0, Mi1_b, 1, Fa2_d, 1, Sol2, 0, La2, 0, Si2_b, 1, Do2, 0, Re2, 0);
		if (maqam == "hijaz_la") Set_maqam(La1, 0, Si1_b, 1, Do1_d, 1, Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0);
		if (maqam == "kord_re") Set_maqam(Re1, 0, Mi1_b, 1, Fa2, 0, Sol2, 0, La2, 0, Si2_b, 1, Do2, 0, Re2, 0);
		if (maqam == "kord_la") Set_maqam(La1, 0, Si1_b, 1, Do1, 0, Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0);
		if (maqam == "nahwand_do") Set_maqam(Do1, 0, Re1, 0, Mi1_b, 1, Fa2, 0, Sol2, 0, La2_b, 1, Si2_b, 1, Do2, 0);
		if (maqam == "nahwand_re") Set_maqam(Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0, Si2_b, 1, Do2, 0, Re2, 0);
		if (maqam == "nahwand_sol") Set_maqam(Sol1, 0, La1, 0, Si1_b, 1, Do1, 0, Re1, 0, Mi1_b, 1, Fa2, 0, Sol2, 0);
		if (maqam == "ajam_do") Set_maqam(Do1, 0, Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0, Si2, 0, Do2, 0);
		if (maqam == "ajam_sol") Set_maqam(Sol1, 0, La1, 0, Si1, 0, Do1, 0, Re1, 0, Mi1, 0, Fa2_d, 1, Sol2, 0);
		if (maqam == "ajam_sib") Set_maqam(Si1_b, 1, Do1, 0, Re1, 0, Mi1_b, 1, Fa2, 0, Sol2, 0, La2, 0, Si2_b, 1);
		if (maqam == "rast_do") Set_maqam(Do1, 0, Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0, Si2, 0, Do2, 0);
		if (maqam == "rast_sol") Set_maqam(Sol1, 0, La1, 0, Si1, 0, Do1, 0, Re1, 0, Mi1, 0, Fa2_d, 1, Sol2, 0);
		if (maqam == "bayat_re") Set_maqam(Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0, Si2_b, 1, Do2, 0, Re2, 0);
		if (maqam == "bayat_la") Set_maqam(La1, 0, Si1, 0, Do1, 0, Re1, 0, Mi1, 0, Fa2, 0, Sol2, 0, La2, 0);
		if (maqam == "sika_mi") Set_maqam(Mi1, 0, Fa2, 0, Sol2, 0, La2_b, 1, Si2, 0, Do2, 0, Re2, 0, Mi2, 0);
		if (maqam == "saba_re") Set_maqam(Re1, 0, Mi1, 0, Fa2, 0, Fa2_d, 1, La2, 0, Si2_b, 1, Do2, 0, Do2_d, 1);
	}

	/**
	 * Maps a chord name to three keys. The names ending in 5 pass the root twice, so only two keys
	 * light. Earlier highlights are not cleared here, and a name with no entry lights nothing.
	 */
	public void set_cord_C1(String ch) {

		if (ch == "C") set_cord(Do1, Mi1, Sol2);
		if (ch == "Cm") set_cord(Do1, Mi1_b, Sol2);
		if (ch == "C5") set_cord(Do1, Do1, Sol2);
		if (ch == "C dim") set_cord(Do1, Mi1_b, Fa2_d);
		if (ch == "C aug") set_cord(Do1, Mi1, La2_b);

		if (ch == "C#") set_cord(Do1_d, Fa2, La2_b);
		if (ch == "C#m") set_cord(Do1_d, Mi1, La2_b);
		if (ch == "C#5") set_cord(Do1_d, Do1_d, La2_b);
		if (ch == "C# dim") set_cord(Do1_d, Mi1, Sol2);
		if (ch == "C# aug") set_cord(Do1_d, Fa2, La2);

		if (ch == "D") set_cord(Re1, Fa2_d, La2);
		if (ch == "Dm") set_cord(Re1, Fa2, La2);
		if (ch == "D5") set_cord(Re1, Re1, La2);
		if (ch == "D dim") set_cord(Re1, Fa2, La2_b);
		if (ch == "D aug") set_cord(Re1, Fa2_d, Si2_b);

		if (ch == "Eb") set_cord(Mi1_b, Sol2, Si2_b);
		if (ch == "Ebm") set_cord(Mi1_b, Fa2_d, Si2_b);
		if (ch == "Eb5") set_cord(Mi1_b, Mi1_b, Si2_b);
		if (ch == "Eb aug") set_cord(Mi1_b, Sol2, Si2);
		if (ch == "Eb dim") set_cord(Mi1_b, Fa2_d, La2);

		if (ch == "E") set_cord(Mi1, La2_b, Si2);
		if (ch == "Em") set_cord(Mi1, Sol2, Si2);
		if (ch == "E5") set_cord(Mi1, Mi1, Si2);
		if (ch == "E aug") set_cord(Mi1, La2_b, Do2);
		if (ch == "E dim") set_cord(Mi1, Sol2, Si2_b);

		if (ch == "F") set_cord(Fa2, La2, Do2);
		if (ch == "Fm") set_cord(Fa2, La2_b, Do2);
		if (ch == "F5") set_cord(Fa2, Fa2, Do2);
		if (ch == "F aug") set_cord(Fa2, La2, Do2_d);
		if (ch == "F dim") set_cord(Fa2, La2_b, Si2);

		if (ch == "F#") set_cord(Fa2_d, Si2_b, Do2_d);
		if (ch == "F#m") set_cord(Fa2_d, La2, Do2_d);
		if (ch == "F#5") set_cord(Fa2_d, Fa2_d, Do2_d);
		if (ch == "F# aug") set_cord(Fa2_d, Si2_b, Re2);
		if (ch == "F# dim") set_cord(Fa2_d, La2, Do2);

		if (ch == "G") set_cord(Sol2, Si2, Re2);
		if (ch == "G5") set_cord(Sol2, Sol2, Re2);
		if (ch == "Gm") set_cord(Sol2, Si2_b, Re2);
		if (ch == "G aug") set_cord(Sol2, Si2, Mi2_b);
		if (ch == "G dim") set_cord(Sol2, Si2_b, Do2_d);

		if (ch == "Ab") set_cord(La1_b, Do1, Mi1_b);
		if (ch == "Abm") set_cord(La1_b, Si1, Mi1_b);
		if (ch == "Ab5") set_cord(La1_b, La1_b, Mi1_b);
		if (ch == "Ab aug") set_cord(La1_b, Do1, Mi1);
		if (ch == "Ab dim") set_cord(La1_b, Si1, Re1);

		if (ch == "A") set_cord(La1, Do1_d, Mi1);
		if (ch == "Am") set_cord(La1, Do1, Mi1);
		if (ch == "A5") set_cord(La1, La1, Mi1);
		if (ch == "A aug") set_cord(La1, Do1_d, Fa2);
		if (ch == "A dim") set_cord(La1, Do1, Mi1_b);

		if (ch == "Bb") set_cord(Si1_b, Re1, Fa2);
		if (ch == "Bbm") set_cord(Si1_b, Do1_d, Fa2);
		if (ch == "Bb5") set_cord(Si1_b, Si1_b, Fa2);
		if (ch == "Bb aug") set_cord(Si1_b, Re1, Fa2_d);
		if (ch == "Bb dim") set_cord(Si1_b, Do1_d, Mi1);

		if (ch == "B") set_cord(Si1, Mi1_b, Fa2_d);
		if (ch == "Bm") set_cord(Si1, Re1, Fa2_d);
		if (ch == "B5") set_cord(Si1, Si1, Fa2_d);
		if (ch == "B aug") set_cord(Si1, Mi1_b, Sol2);
		if (ch == "B dim") set_cord(Si1, Re1, Fa2);

	}

	/**
	 * Marks the three given keys with button_background_7; a key passed twice is simply painted
	 * twice.
	 */
	public void set_cord(Button cord1, Button cord2, Button cord3) {
		cord1.setBackgroundResource(R.drawable.button_background_7);
		cord2.setBackgroundResource(R.drawable.button_background_7);
		cord3.setBackgroundResource(R.drawable.button_background_7);
	}


	// Schedules one bar: eight notes with their durations, the beat-cell highlights and the metronome clicks.
	public void play(int TMPO, int mz, Runnable file_name, Runnable l1, int r1, Runnable l2, int r2, Runnable l3, int r3, Runnable l4, int r4
			, Runnable l5, int r5, Runnable l6, int r6, Runnable l7, int r7, Runnable l8, int r8) {

		// Step lengths are written in milliseconds at 60 BPM and scaled by 60 / tempo. At tempo 80
		// the scale is 0.75, so a 500 step lasts 375 ms and a 4000-unit bar lasts 3000 ms.
		float TMPO_1 = 60f / TMPO;

		// MZ is the zero-based bar number. In a full play the bar starts at MZ × 4000 × scale: bar
		// 5 at tempo 80 starts at 4 × 3000 = 12000 ms.
		int MZ = mz - 1;
		// Each step is truncated to whole milliseconds on its own. At tempo 70 a 500 step is 428
		// ms, so note 8 starts at 2996 ms while beat cell 8 starts at 3000 ms.
		int l1_r1 = (int) (r1 * TMPO_1);
		int l2_r2 = (int) (r2 * TMPO_1);
		int l3_r3 = (int) (r3 * TMPO_1);
		int l4_r4 = (int) (r4 * TMPO_1);
		int l5_r5 = (int) (r5 * TMPO_1);
		int l6_r6 = (int) (r6 * TMPO_1);
		int l7_r7 = (int) (r7 * TMPO_1);
		int l8_r8 = (int) (r8 * TMPO_1);
		int TM = (int) (MZ * 4000 * TMPO_1);

		// A part's bars are an odd and an even bar number (MZ even, then odd). With on_bar the
		// first starts now and the second one bar later: part 3 at tempo 80 gives 0 and 3000 ms.
		if (on_bar && MZ % 2 == 0) TM = 0;

		if (on_bar && MZ % 2 == 1) TM = (int) (4000 * TMPO_1);


		// Each step starts at the sum of the steps before it. r8 enters no delay, because the
		// bar's span comes from the fixed 4000-unit offsets.
		mHandler.postDelayed(l1, TM);
		mHandler.postDelayed(l2, TM + l1_r1);
		mHandler.postDelayed(l3, TM + l1_r1 + l2_r2);
		mHandler.postDelayed(l4, TM + l1_r1 + l2_r2 + l3_r3);
		mHandler.postDelayed(l5, TM + l1_r1 + l2_r2 + l3_r3 + l4_r4);
		mHandler.postDelayed(l6, TM + l1_r1 + l2_r2 + l3_r3 + l4_r4 + l5_r5);
		mHandler.postDelayed(l7, TM + l1_r1 + l2_r2 + l3_r3 + l4_r4 + l5_r5 + l6_r6);
		mHandler.postDelayed(l8, TM + l1_r1 + l2_r2 + l3_r3 + l4_r4 + l5_r5 + l6_r6 + l7_r7);

		// Even bars flash cells 1 to 8 and odd bars cells 9 to 16, so a two-bar part fills all
		// sixteen half-beat cells, one every 500 units.
		if (MZ % 2 == 0) {
			mHandler.postDelayed(R_cl1, TM);
			mHandler.postDelayed(R_cl2, TM + (int) (500 * TMPO_1));
			mHandler.postDelayed(R_cl3, TM + (int) (1000 * TMPO_1));
			mHandler.postDelayed(R_cl4, TM + (int) (1500 * TMPO_1));
			mHandler.postDelayed(R_cl5, TM + (int) (2000 * TMPO_1));
			mHandler.postDelayed(R_cl6, TM + (int) (2500 * TMPO_1));
			mHandler.postDelayed(R_cl7, TM + (int) (3000 * TMPO_1));
			mHandler.postDelayed(R_cl8, TM + (int) (3500 * TMPO_1));


		} else {
			mHandler.postDelayed(R_cl9, TM);
			mHandler.postDelayed(R_cl10, TM + (int) (500 * TMPO_1));
			mHandler.postDelayed(R_cl11, TM + (int) (1000 * TMPO_1));
			mHandler.postDelayed(R_cl12, TM + (int) (1500 * TMPO_1));
			mHandler.postDelayed(R_cl13, TM + (int) (2000 * TMPO_1));
			mHandler.postDelayed(R_cl14, TM + (int) (2500 * TMPO_1));
			mHandler.postDelayed(R_cl15, TM + (int) (3000 * TMPO_1));
			mHandler.postDelayed(R_cl16, TM + (int) (3500 * TMPO_1));

		}
		// Four clicks are posted, one per beat at 1000-unit steps. MZ > 0 leaves bar 1 without
		// clicks, and bar 1 is both every song's part 0 lead-in and the first bar of part 1.
		if (beat && MZ > 0) {
			mHandler.postDelayed(R_tempo, TM);
			mHandler.postDelayed(R_tempo, TM + (int) (1000 * TMPO_1));
			mHandler.postDelayed(R_tempo, TM + (int) (2000 * TMPO_1));
			mHandler.postDelayed(R_tempo, TM + (int) (3000 * TMPO_1));

		}
		// The image and label switch when the bar begins; both bars of a part post the same
		// Runnable.
		mHandler.postDelayed(file_name, TM);
		// Key highlights are reset when the bar ends.
		mHandler.postDelayed(R_btn_initiation, TM + (int) (4000 * TMPO_1));
		// The part buttons wait until the bar scheduled last has ended.
		lecture_encour = true;
		// For a single part at tempo 80, the second bar's end marker at 6000 ms replaces the first
		// bar's marker at 3000 ms.
		mHandler.removeCallbacks(R_lecture_encours);
		mHandler.postDelayed(R_lecture_encours, TM + (int) (4000 * TMPO_1));


	}

	/**
	 * Every note Runnable below has this shape: play the key's sample at volume, then flash its
	 * button. The id field is read when the Runnable fires, so it uses whatever id the latest
	 * F_sounds_set stored.
	 */
	private Runnable R_fa1 = new Runnable() {
		public void run() {
			mySound.play(sound_fa1, volume, volume, 1, 0, 1f);
			F_Animation(Fa1);
		}
	};
	private Runnable R_fa1_d = new Runnable() {
		public void run() {
			mySound.play(sound_fa1_d, volume, volume, 1, 0, 1f);
			F_Animation(Fa1_d);
		}
	};
	private Runnable R_sol1 = new Runnable() {
		public void run() {
			mySound.play(sound_sol1, volume, volume, 1, 0, 1f);
			F_Animation(Sol1);
		}
	};
	private Runnable R_la1_b = new Runnable() {
		public void run() {
			mySound.play(sound_la1_b, volume, volume, 1, 0, 1f);
			F_Animation(La1_b);
		}
	};
	private Runnable R_la1 = new Runnable() {
		public void run() {
			mySound.play(sound_la1, volume, volume, 1, 0, 1f);
			F_Animation(La1);
		}
	};
	private Runnable R_si1_b = new Runnable() {
		public void run() {
			mySound.play(sound_si1_b, volume, volume, 1, 0, 1f);
			F_Animation(Si1_b);
		}
	};
	private Runnable R_si1 = new Runnable() {
		public void run() {
			mySound.play(sound_si1, volume, volume, 1, 0, 1f);
			F_Animation(Si1);
		}
	};
	private Runnable R_do1 = new Runnable() {
		public void run() {
			mySound.play(sound_do1, volume, volume, 1, 0, 1f);
			F_Animation(Do1);
		}
	};
	private Runnable R_do1_d = new Runnable() {
		public void run() {
			mySound.play(sound_do1_d, volume, volume, 1, 0, 1f);
			F_Animation(Do1_d);
		}
	};
	private Runnable R_re1 = new Runnable() {
		public void run() {
			mySound.play(sound_re1, volume, volume, 1, 0, 1f);
			F_Animation(Re1);
		}
	};
	private Runnable R_mi1_b = new Runnable() {
		public void run() {
			mySound.play(sound_mi1_b, volume, volume, 1, 0, 1f);
			F_Animation(Mi1_b);
		}
	};
	private Runnable R_mi1 = new Runnable() {
		public void run() {
			mySound.play(sound_mi1, volume, volume, 1, 0, 1f);
			F_Animation(Mi1);
		}
	};
	private Runnable R_fa2 = new Runnable() {
		public void run() {
			mySound.play(sound_fa2, volume, volume, 1, 0, 1f);
			F_Animation(Fa2);
		}
	};
	private Runnable R_fa2_d = new Runnable() {
		public void run() {
			mySound.play(sound_fa2_d, volume, volume, 1, 0, 1f);
			F_Animation(Fa2_d);
		}
	};
	private Runnable R_sol2 = new Runnable() {
		public void run() {
			mySound.play(sound_sol2, volume, volume, 1, 0, 1f);
			F_Animation(Sol2);
		}
	};
	private Runnable R_la2_b = new Runnable() {
		public void run() {
			mySound.play(sound_la2_b, volume, volume, 1, 0, 1f);
			F_Animation(La2_b);
		}
	};
	private Runnable R_la2 = new Runnable() {
		public void run() {
			mySound.play(sound_la2, volume, volume, 1, 0, 1f);
			F_Animation(La2);
		}
	};
	private Runnable R_si2_b = new Runnable() {
		public void run() {
			mySound.play(sound_si2_b, volume, volume, 1, 0, 1f);
			F_Animation(Si2_b);
		}
	};
	private Runnable R_si2 = new Runnable() {
		public void run() {
			mySound.play(sound_si2, volume, volume, 1, 0, 1f);
			F_Animation(Si2);
		}
	};
	private Runnable R_do2 = new Runnable() {
		public void run() {
			mySound.play(sound_do2, volume, volume, 1, 0, 1f);
			F_Animation(Do2);
		}
	};
	private Runnable R_do2_d = new Runnable() {
		public void run() {
			mySound.play(sound_do2_d, volume, volume, 1, 0, 1f);
			F_Animation(Do2_d);
		}
	};
	private Runnable R_re2 = new Runnable() {
		public void run() {
			mySound.play(sound_re2, volume, volume, 1, 0, 1f);
			F_Animation(Re2);
		}
	};
	private Runnable R_mi2_b = new Runnable() {
		public void run() {
			mySound.play(sound_mi2_b, volume, volume, 1, 0, 1f);
			F_Animation(Mi2_b);
		}
	};
	private Runnable R_mi2 = new Runnable() {
		public void run() {
			mySound.play(sound_mi2, volume, volume, 1, 0, 1f);
			F_Animation(Mi2);
		}
	};
	/**
	 * Plays sample sound_s for a rest step. It does not animate a key.
	 */
	private Runnable R_S = new Runnable() {
		public void run() {
			mySound.play(sound_s, volume, volume, 1, 0, 1f);
		}
	};
	/**
	 * Metronome click, posted up to four times per bar by play().
	 */
	private Runnable R_tempo = new Runnable() {
		public void run() {
			mySound.play(sound_tempo, volume, volume, 1, 0, 1f);
		}
	};
	/**
	 * Each R_file_name_k Runnable shows the score image for part k and sets the part label to k.
	 * They cover parts 0 to 14, and lamarah's part 14 is the highest any song reaches.
	 */
	private Runnable R_file_name_0 = new Runnable() {
		public void run() {

			F_set_image_mesure(0);
			text_vew_part.setText("0");

		}
	};
	private Runnable R_file_name_1 = new Runnable() {
		public void run() {

			F_set_image_mesure(1);
			text_vew_part.setText("1");
		}
	};
	private Runnable R_file_name_2 = new Runnable() {
		public void run() {

			F_set_image_mesure(2);
			text_vew_part.setText("2");
		}
	};
	private Runnable R_file_name_3 = new Runnable() {
		public void run() {

			F_set_image_mesure(3);
			text_vew_part.setText("3");
		}
	};
	private Runnable R_file_name_4 = new Runnable() {
		public void run() {

			F_set_image_mesure(4);
			text_vew_part.setText("4");
		}
	};
	private Runnable R_file_name_5 = new Runnable() {
		public void run() {
			F_set_image_mesure(5);
			text_vew_part.setText("5");
		}
	};
	private Runnable R_file_name_6 = new Runnable() {
		public void run() {

			F_set_image_mesure(6);
			text_vew_part.setText("6");
		}
	};
	private Runnable R_file_name_7 = new Runnable() {
		public void run() {

			F_set_image_mesure(7);
			text_vew_part.setText("7");
		}
	};
	private Runnable R_file_name_8 = new Runnable() {
		public void run() {

			F_set_image_mesure(8);
			text_vew_part.setText("8");
		}
	};
	private Runnable R_file_name_9 = new Runnable() {
		public void run() {

			F_set_image_mesure(9);
			text_vew_part.setText("9");
		}
	};
	private Runnable R_file_name_10 = new Runnable() {
		public void run() {

			F_set_image_mesure(10);
			text_vew_part.setText("10");
		}
	};
	private Runnable R_file_name_11 = new Runnable() {
		public void run() {
			F_set_image_mesure(11);
			text_vew_part.setText("11");
		}
	};
	private Runnable R_file_name_12 = new Runnable() {
		public void run() {

			F_set_image_mesure(12);
			text_vew_part.setText("12");
		}
	};
	private Runnable R_file_name_13 = new Runnable() {
		public void run() {
			F_set_image_mesure(13);
			text_vew_part.setText("13");
		}
	};
	private Runnable R_file_name_14 = new Runnable() {
		public void run() {

			F_set_image_mesure(14);
			text_vew_part.setText("14");
		}
	};
	/**
	 * Posted at each bar's end to put every key back to its resting look.
	 */
	private Runnable R_btn_initiation = new Runnable() {
		public void run() {
			btn_initiation();
		}
	};
	/**
	 * Each R_clN Runnable fades beat cell N; play() posts cells 1–8 for even bars and 9–16 for odd
	 * bars.
	 */
	private Runnable R_cl1 = new Runnable() {
		public void run() {
			F_Animation_layout(cl1);
		}
	};
	private Runnable R_cl2 = new Runnable() {
		public void run() {
			F_Animation_layout(cl2);
		}
	};
	private Runnable R_cl3 = new Runnable() {
		public void run() {
			F_Animation_layout(cl3);
		}
	};
	private Runnable R_cl4 = new Runnable() {
		public void run() {
			F_Animation_layout(cl4);
		}
	};
	private Runnable R_cl5 = new Runnable() {
		public void run() {
			F_Animation_layout(cl5);
		}
	};
	private Runnable R_cl6 = new Runnable() {
		public void run() {
			F_Animation_layout(cl6);
		}
	};
	private Runnable R_cl7 = new Runnable() {
		public void run() {
			F_Animation_layout(cl7);
		}
	};
	private Runnable R_cl8 = new Runnable() {
		public void run() {
			F_Animation_layout(cl8);
		}
	};
	private Runnable R_cl9 = new Runnable() {
		public void run() {
			F_Animation_layout(cl9);
		}
	};
	private Runnable R_cl10 = new Runnable() {
		public void run() {
			F_Animation_layout(cl10);
		}
	};
	private Runnable R_cl11 = new Runnable() {
		public void run() {
			F_Animation_layout(cl11);
		}
	};
	private Runnable R_cl12 = new Runnable() {
		public void run() {
			F_Animation_layout(cl12);
		}
	};
	private Runnable R_cl13 = new Runnable() {
		public void run() {
			F_Animation_layout(cl13);
		}
	};
	private Runnable R_cl14 = new Runnable() {
		public void run() {
			F_Animation_layout(cl14);
		}
	};
	private Runnable R_cl15 = new Runnable() {
		public void run() {
			F_Animation_layout(cl15);
		}
	};
	private Runnable R_cl16 = new Runnable() {
		public void run() {
			F_Animation_layout(cl16);
		}
	};
	private Runnable R_wait = new Runnable() {
		public void run() {

		}
	};
	/**
	 * Posted by play() for the end of what it scheduled; stop() clears lecture_encour too.
	 */
	private Runnable R_lecture_encours = new Runnable() {
		public void run() {
			lecture_encour = false;
		}
	};

	/**
	 * Resets all keys, then animates one button's backgroundColor from green to green, which holds
	 * it solid green. Setting a colour replaces the button's drawable, so it stays green until the
	 * next btn_initiation restores it.
	 */
	private void F_Animation(Button btn_Org) {
		btn_initiation();
		anim_1 = ObjectAnimator.ofInt(btn_Org, "backgroundColor", Color.GREEN, Color.GREEN);
		// Lasts 300 × tempo_scale ms, which is 225 ms at tempo 80. anim_1 is overwritten on every
		// call, and an earlier animator keeps running on its own.
		anim_1.setDuration((int) (300 * tempo_scale));
		anim_1.setEvaluator(new ArgbEvaluator());
		anim_1.setRepeatMode(ValueAnimator.RESTART);
		anim_1.setRepeatCount(0);
		anim_1.start();
	}

	/**
	 * Fades a beat cell from grey to transparent over 500 * tempo_scale ms, so at any tempo the fade
	 * lasts one half-beat cell. It also resets the keyboard highlight.
	 */
	private void F_Animation_layout(ConstraintLayout Lout) {
		btn_initiation();
		anim_1 = ObjectAnimator.ofInt(Lout, "backgroundColor", Color.GRAY, Color.TRANSPARENT);
		anim_1.setDuration((int) (500 * tempo_scale));
		anim_1.setEvaluator(new ArgbEvaluator());
		anim_1.setRepeatMode(ValueAnimator.REVERSE);
		anim_1.setRepeatCount(0);
		anim_1.start();

	}

	/**
	 * Part jzaa schedules bars 2·jzaa − 1 and 2·jzaa. Part 0 is one bar of rests at a fixed tempo
	 * of 500 whatever tmpo is, so its eight 60 ms steps last 480 ms. A jzaa outside 0 to 6
	 * schedules nothing.
	 */
	public void F_play_lissa_faker(int jzaa, int tmpo) {

		if (jzaa == 0) play(500, 1, R_file_name_0, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500);

		if (jzaa == 1) {
			play(tmpo, 1, R_file_name_1, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_la1, 500, R_si1, 500);
			play(tmpo, 2, R_file_name_1, R_do1, 500, R_do1, 500, R_do1, 500, R_do1, 500, R_re1, 500, R_S, 500, R_do1, 500, R_si1, 500);
		}
		if (jzaa == 2) {

			play(tmpo, 3, R_file_name_2, R_do1, 500, R_do1, 500, R_do1, 500, R_do1, 500, R_re1, 500, R_S, 500, R_do1, 500, R_si1, 500);
			play(tmpo, 4, R_file_name_2, R_do1, 500, R_re1, 500, R_re1, 500, R_re1, 500, R_mi1, 500, R_S, 500, R_re1, 500, R_do1, 500);
		}
		if (jzaa == 3) {

			play(tmpo, 5, R_file_name_3, R_re1, 500, R_re1, 500, R_S, 500, R_mi1, 500, R_fa2, 500, R_mi1, 500, R_re1, 500, R_do1, 500);
			play(tmpo, 6, R_file_name_3, R_fa2, 500, R_S, 500, R_S, 500, R_mi1, 500, R_mi1, 500, R_S, 500, R_do1, 500, R_S, 500);
		}
		if (jzaa == 4) {
			play(tmpo, 7, R_file_name_4, R_mi1, 500, R_S, 500, R_S, 500, R_re1, 500, R_re1, 500, R_S, 500, R_si1, 500, R_S, 500);
			play(tmpo, 8, R_file_name_4, R_do1, 500, R_re1, 500, R_re1, 500, R_do1, 500, R_do1, 500, R_S, 500, R_la1, 500, R_si1, 500);
		}
		if (jzaa == 5) {

			play(tmpo, 9, R_file_name_5, R_S, 500, R_do1, 500, R_S, 500, R_re1, 500, R_mi1, 500, R_re1, 500, R_do1, 500, R_si1, 500);
			play(tmpo, 10, R_file_name_5, R_do1, 500, R_do1, 500, R_do1, 500, R_re1, 500, R_mi1, 500, R_re1, 500, R_do1, 500, R_si1, 500);

		}
		if (jzaa == 6) {

			// Two 250 steps share one half-beat. The following notes therefore start at 2000, 2500
			// and 3000 units rather than 2500, 3000 and 3500; at tempo 80 the last is 2250 ms into
			// the bar.
			play(tmpo, 11, R_file_name_6, R_do1, 500, R_S, 500, R_S, 500, R_re1, 250, R_si1, 250, R_do1, 500, R_S, 500, R_S, 1000);
			play(tmpo, 12, R_file_name_6, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500);
		}

	}

	/**
	 * Parts 1 to 8 are defined here, bars 1 to 16. The four buttons that use this song set
	 * mesur_max to 8 to match.
	 */
	public void F_play_Ahwak(int jzaa, int tmpo) {

		// The same fixed-tempo lead-in of rests that every song uses for part 0.
		if (jzaa == 0) play(500, 1, R_file_name_0, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500);
		if (jzaa == 1) {
			play(tmpo, 1, R_file_name_1, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_la1, 500);
			play(tmpo, 2, R_file_name_1, R_fa2, 500, R_S, 500, R_S, 500, R_fa2, 500, R_sol2, 500, R_fa2, 500, R_sol2, 500, R_fa2, 500);
		}
		if (jzaa == 2) {

			play(tmpo, 3, R_file_name_2, R_mi1, 500, R_S, 500, R_S, 500, R_mi1, 500, R_fa2, 500, R_mi1, 500, R_fa2, 500, R_mi1, 500);
			play(tmpo, 4, R_file_name_2, R_re1, 500, R_S, 500, R_S, 500, R_re1, 500, R_mi1, 500, R_re1, 500, R_mi1, 500, R_re1, 500);
		}
		if (jzaa == 3) {

			play(tmpo, 5, R_file_name_3, R_do1, 500, R_S, 500, R_si1_b, 500, R_la1, 500, R_si1_b, 500, R_la1, 500, R_S, 500, R_la1, 500);
			play(tmpo, 6, R_file_name_3, R_fa2, 500, R_S, 500, R_S, 500, R_fa2, 500, R_sol2, 500, R_fa2, 500, R_sol2, 500, R_fa2, 500);

		}
		if (jzaa == 4) {
			play(tmpo, 7, R_file_name_4, R_mi1, 500, R_S, 500, R_S, 500, R_mi1, 500, R_fa2, 500, R_mi1, 500, R_fa2, 500, R_mi1, 500);
			play(tmpo, 8, R_file_name_4, R_re1, 500, R_S, 500, R_S, 500, R_re1, 500, R_mi1, 500, R_re1, 500, R_mi1, 500, R_re1, 500);
		}
		if (jzaa == 5) {

			play(tmpo, 9, R_file_name_5, R_do1, 500, R_S, 500, R_si1_b, 500, R_la1, 500, R_si1_b, 500, R_la1, 500, R_S, 500, R_la1, 500);
			play(tmpo, 10, R_file_name_5, R_fa2, 500, R_S, 500, R_S, 500, R_fa2, 500, R_sol2, 500, R_S, 500, R_la2, 500, R_S, 500);

		}
		if (jzaa == 6) {

			play(tmpo, 11, R_file_name_6, R_fa2, 500, R_S, 500, R_mi1, 500, R_la1, 500, R_re1, 500, R_S, 500, R_S, 500, R_re1, 500);
			play(tmpo, 12, R_file_name_6, R_mi1, 500, R_S, 500, R_fa2, 500, R_S, 500, R_mi1, 500, R_S, 500, R_re1, 500, R_la1, 500);

		}
		if (jzaa == 7) {

			play(tmpo, 13, R_file_name_7, R_do1, 500, R_S, 500, R_S, 500, R_do1, 500, R_re1, 500, R_mi1, 500, R_fa2, 500, R_sol2, 500);
			play(tmpo, 14, R_file_name_7, R_la2, 500, R_S, 500, R_sol2, 500, R_fa2, 500, R_sol2, 500, R_S, 500, R_fa2, 500, R_mi1, 500);
		}
		if (jzaa == 8) {

			play(tmpo, 15, R_file_name_8, R_fa2, 500, R_S, 500, R_mi1, 500, R_re1, 500, R_re1, 500, R_do1_d, 500, R_fa2, 500, R_mi1, 500);
			play(tmpo, 16, R_file_name_8, R_re1, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500);
		}

	}

	/**
	 * Parts 0 to 9, bars up to 18, matching mesur_max 9 on the rast button. The rast_do tuning
	 * loads half-flat samples for both Mi and Si keys.
	 */
	public void F_play_dolab_rast(int jzaa, int tmpo) {

		if (jzaa == 0) play(500, 1, R_file_name_0, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500);

		if (jzaa == 1) {
			play(tmpo, 1, R_file_name_1, R_S, 500, R_S, 500, R_la2, 500, R_si2, 500, R_do2, 500, R_S, 500, R_si2, 500, R_la2, 500);
			play(tmpo, 2, R_file_name_1, R_sol2, 500, R_la2, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500, R_fa2, 500, R_mi1, 500, R_re1, 500);
		}
		if (jzaa == 2) {

			play(tmpo, 3, R_file_name_2, R_do1, 500, R_sol2, 500, R_la2, 500, R_si2, 500, R_do2, 500, R_S, 500, R_si2, 500, R_la2, 500);
			play(tmpo, 4, R_file_name_2, R_sol2, 500, R_la2, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500, R_fa2, 500, R_mi1, 500, R_re1, 500);
		}
		if (jzaa == 3) {
			play(tmpo, 5, R_file_name_3, R_do1, 500, R_S, 500, R_re1, 500, R_mi1, 500, R_fa2, 500, R_S, 500, R_S, 500, R_mi1, 500);
			play(tmpo, 6, R_file_name_3, R_mi1, 500, R_re1, 500, R_re1, 500, R_do1, 500, R_do1, 500, R_S, 500, R_fa2, 500, R_S, 500);
		}
		if (jzaa == 4) {
			play(tmpo, 7, R_file_name_4, R_do1, 500, R_fa2, 500, R_S, 500, R_sol2, 500, R_fa2, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500);
			play(tmpo, 8, R_file_name_4, R_re1, 500, R_mi1, 500, R_S, 500, R_fa2, 500, R_mi1, 500, R_fa2, 500, R_mi1, 500, R_re1, 500);
		}
		if (jzaa == 5) {
			play(tmpo, 9, R_file_name_5, R_do1, 500, R_re1, 500, R_S, 500, R_fa2, 500, R_mi1, 500, R_re1, 500, R_do1, 500, R_si1, 500);
			play(tmpo, 10, R_file_name_5, R_do1, 500, R_re1, 500, R_mi1, 500, R_fa2, 500, R_sol2, 500, R_mi1, 500, R_fa2, 500, R_S, 500);
		}
		if (jzaa == 6) {
			play(tmpo, 11, R_file_name_6, R_do1, 500, R_fa2, 500, R_S, 500, R_sol2, 500, R_fa2, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500);
			play(tmpo, 12, R_file_name_6, R_re1, 500, R_mi1, 500, R_S, 500, R_fa2, 500, R_mi1, 500, R_fa2, 500, R_mi1, 500, R_re1, 500);
		}
		if (jzaa == 7) {
			play(tmpo, 13, R_file_name_7, R_do1, 500, R_re1, 500, R_S, 500, R_fa2, 500, R_mi1, 500, R_re1, 500, R_do1, 500, R_si1, 500);
			play(tmpo, 14, R_file_name_7, R_do1, 500, R_S, 500, R_sol2, 500, R_S, 500, R_do2, 500, R_S, 500, R_re2, 500, R_S, 500);
		}
		if (jzaa == 8) {
			play(tmpo, 15, R_file_name_8, R_mi2, 500, R_S, 500, R_do2, 500, R_S, 500, R_re2, 500, R_S, 500, R_si2, 500, R_S, 500);
			play(tmpo, 16, R_file_name_8, R_do2, 500, R_S, 500, R_si2, 500, R_la2, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500, R_re1, 500);
		}

		if (jzaa == 9) {
			play(tmpo, 17, R_file_name_9, R_do1, 500, R_S, 500, R_fa2, 500, R_S, 500, R_re1, 500, R_S, 500, R_mi1, 500, R_S, 500);
			play(tmpo, 18, R_file_name_9, R_do1, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500);
		}

	}

	/**
	 * Parts 0 to 10, bars up to 20. With the bayat_re tuning the Mi keys use half-flat samples
	 * while Si2_b stays a plain flat.
	 */
	public void F_play_moulayteen(int jzaa, int tmpo) {

		if (jzaa == 0) play(500, 1, R_file_name_0, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500);
		if (jzaa == 1) {
			play(tmpo, 1, R_file_name_1, R_fa2, 500, R_re1, 500, R_mi1, 500, R_S, 500, R_fa2, 500, R_re1, 500, R_mi1, 500, R_S, 500);
			play(tmpo, 2, R_file_name_1, R_fa2, 500, R_re1, 500, R_mi1, 500, R_S, 500, R_fa2, 500, R_re1, 500, R_mi1, 500, R_S, 500);
		}
		if (jzaa == 2) {

			play(tmpo, 3, R_file_name_2, R_mi1, 500, R_do1, 500, R_re1, 500, R_S, 500, R_mi1, 500, R_do1, 500, R_re1, 500, R_S, 500);
			play(tmpo, 4, R_file_name_2, R_mi1, 500, R_do1, 500, R_re1, 500, R_S, 500, R_mi1, 500, R_do1, 500, R_re1, 500, R_S, 500);
		}
		if (jzaa == 3) {
			play(tmpo, 5, R_file_name_3, R_re1, 500, R_mi1, 500, R_fa2, 500, R_sol2, 500, R_la2, 500, R_si2_b, 500, R_do2, 500, R_re2, 500);
			play(tmpo, 6, R_file_name_3, R_do2, 500, R_si2_b, 500, R_la2, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500, R_re1, 500, R_S, 500);
		}

		if (jzaa == 4) {
			play(tmpo, 7, R_file_name_4, R_re1, 500, R_la2, 500, R_S, 500, R_la2, 500, R_sol2, 500, R_sol2, 500, R_fa2, 500, R_S, 500);
			play(tmpo, 8, R_file_name_4, R_mi1, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500, R_re1, 500, R_S, 500, R_mi1, 500, R_S, 500);
		}
		if (jzaa == 5) {
			play(tmpo, 9, R_file_name_5, R_mi1, 500, R_sol2, 500, R_S, 500, R_la2, 500, R_sol2, 500, R_sol2, 500, R_fa2, 500, R_S, 500);
			play(tmpo, 10, R_file_name_5, R_mi1, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500);
		}
		if (jzaa == 6) {
			play(tmpo, 11, R_file_name_6, R_re1, 500, R_la2, 500, R_S, 500, R_la2, 500, R_sol2, 500, R_sol2, 500, R_fa2, 500, R_S, 500);
			play(tmpo, 12, R_file_name_6, R_mi1, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500, R_re1, 500, R_S, 500, R_mi1, 500, R_S, 500);
		}
		if (jzaa == 7) {
			play(tmpo, 13, R_file_name_7, R_mi1, 500, R_sol2, 500, R_S, 500, R_la2, 500, R_sol2, 500, R_sol2, 500, R_fa2, 500, R_S, 500);
			play(tmpo, 14, R_file_name_7, R_mi1, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500);
		}
		if (jzaa == 8) {
			play(tmpo, 15, R_file_name_8, R_fa2, 500, R_re1, 500, R_mi1, 500, R_S, 500, R_fa2, 500, R_re1, 500, R_mi1, 500, R_S, 500);
			play(tmpo, 16, R_file_name_8, R_fa2, 500, R_re1, 500, R_mi1, 500, R_S, 500, R_fa2, 500, R_re1, 500, R_mi1, 500, R_S, 500);
		}
		if (jzaa == 9) {
			play(tmpo, 17, R_file_name_9, R_mi1, 500, R_do1, 500, R_re1, 500, R_S, 500, R_mi1, 500, R_do1, 500, R_re1, 500, R_S, 500);
			play(tmpo, 18, R_file_name_9, R_mi1, 500, R_do1, 500, R_re1, 500, R_S, 500, R_mi1, 500, R_do1, 500, R_re1, 500, R_S, 500);
		}
		if (jzaa == 10) {
			play(tmpo, 19, R_file_name_10, R_re1, 500, R_mi1, 500, R_fa2, 500, R_sol2, 500, R_la2, 500, R_si2_b, 500, R_do2, 500, R_re2, 500);
			play(tmpo, 20, R_file_name_10, R_do2, 500, R_si2_b, 500, R_la2, 500, R_sol2, 500, R_fa2, 500, R_mi1, 500, R_re1, 500, R_S, 500);
		}

	}

	/**
	 * Parts 0 to 14, bars up to 28, played with the nahwand_do tuning.
	 */
	public void F_play_lamarah(int jzaa, int tmpo) {
		if (jzaa == 0) play(500, 1, R_file_name_0, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500);

		if (jzaa == 1) {
			play(tmpo, 1, R_file_name_1, R_do1, 500, R_S, 500, R_do1, 500, R_S, 500, R_do1, 500, R_S, 500, R_do1, 500, R_S, 500);
			play(tmpo, 2, R_file_name_1, R_S, 500, R_do1, 500, R_fa2, 500, R_re1, 500, R_mi1_b, 500, R_S, 500, R_re1, 500, R_do1, 500);
		}
		if (jzaa == 2) {
			play(tmpo, 3, R_file_name_2, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500);
			play(tmpo, 4, R_file_name_2, R_S, 500, R_re1, 500, R_fa2, 500, R_re1, 500, R_mi1_b, 500, R_S, 500, R_re1, 500, R_do1, 500);
		}
		if (jzaa == 3) {
			play(tmpo, 5, R_file_name_3, R_S, 500, R_do2, 500, R_si2_b, 500, R_la2_b, 500, R_sol2, 500, R_fa2, 500, R_mi1_b, 500, R_re1, 500);
			play(tmpo, 6, R_file_name_3, R_do1, 500, R_do1, 500, R_si1, 500, R_do1, 500, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500);
		}
		if (jzaa == 4) {
			play(tmpo, 7, R_file_name_4, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500);
			play(tmpo, 8, R_file_name_4, R_S, 500, R_re1, 500, R_S, 500, R_re1, 500, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500);
		}
		if (jzaa == 5) {
			play(tmpo, 9, R_file_name_5, R_re1, 500, R_do1, 500, R_mi1_b, 500, R_re1, 500, R_do1, 500, R_S, 500, R_S, 500, R_S, 500);
			play(tmpo, 10, R_file_name_5, R_S, 500, R_do1, 500, R_si1, 500, R_do1, 500, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500);

		}
		if (jzaa == 6) {
			play(tmpo, 11, R_file_name_6, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500, R_re1, 500, R_S, 500, R_S, 500, R_S, 500);
			play(tmpo, 12, R_file_name_6, R_S, 500, R_fa2, 500, R_fa2, 500, R_S, 500, R_mi1_b, 500, R_S, 500, R_mi1_b, 500, R_re1, 500);

		}
		if (jzaa == 7) {
			play(tmpo, 13, R_file_name_7, R_re1, 500, R_do1, 500, R_mi1_b, 500, R_re1, 500, R_do1, 500, R_S, 500, R_S, 500, R_S, 500);
			play(tmpo, 14, R_file_name_7, R_S, 500, R_sol2, 500, R_S, 500, R_sol2, 500, R_fa2, 500, R_S, 500, R_fa2, 500, R_S, 500);
		}
		if (jzaa == 8) {
			play(tmpo, 15, R_file_name_8, R_S, 500, R_mi1_b, 500, R_S, 500, R_mi1_b, 500, R_re1, 500, R_S, 500, R_do1, 500, R_S, 500);
			play(tmpo, 16, R_file_name_8, R_S, 500, R_do1, 500, R_S, 500, R_do1, 500, R_re1, 500, R_do1, 500, R_do1, 500, R_S, 500);
		}
		if (jzaa == 9) {
			play(tmpo, 17, R_file_name_9, R_S, 500, R_re1, 500, R_S, 500, R_re1, 500, R_fa2, 500, R_S, 500, R_fa2, 500, R_S, 500);
			play(tmpo, 18, R_file_name_9, R_S, 500, R_fa2, 500, R_S, 500, R_fa2, 500, R_mi1_b, 500, R_S, 500, R_mi1_b, 500, R_S, 500);
		}
		if (jzaa == 10) {
			play(tmpo, 19, R_file_name_10, R_S, 500, R_re1, 500, R_S, 500, R_re1, 500, R_do1, 500, R_S, 500, R_si1, 500, R_S, 500);
			play(tmpo, 20, R_file_name_10, R_S, 500, R_si1, 500, R_S, 500, R_si1, 500, R_do1, 500, R_si1, 500, R_si1, 500, R_S, 500);
		}
		if (jzaa == 11) {
			play(tmpo, 21, R_file_name_11, R_re1, 500, R_S, 500, R_mi1_b, 500, R_re1, 500, R_do1, 500, R_S, 500, R_S, 500, R_S, 500);
			play(tmpo, 22, R_file_name_11, R_sol2, 500, R_S, 500, R_S, 500, R_S, 500, R_fa2, 500, R_S, 500, R_sol2, 500, R_fa2, 500);
		}
		if (jzaa == 12) {
			play(tmpo, 23, R_file_name_12, R_fa2, 500, R_mi1_b, 500, R_mi1_b, 500, R_re1, 500, R_mi1_b, 500, R_re1, 500, R_do1, 500, R_S, 500);
			play(tmpo, 24, R_file_name_12, R_la2_b, 500, R_S, 500, R_S, 500, R_S, 500, R_sol2, 500, R_S, 500, R_la2_b, 500, R_sol2, 500);
		}
		if (jzaa == 13) {
			play(tmpo, 25, R_file_name_13, R_sol2, 500, R_fa2, 500, R_fa2, 500, R_mi1_b, 500, R_fa2, 500, R_mi1_b, 500, R_re1, 500, R_S, 500);
			play(tmpo, 26, R_file_name_13, R_si2_b, 500, R_S, 500, R_S, 500, R_S, 500, R_la2_b, 500, R_S, 500, R_si2_b, 500, R_la2_b, 500);
		}
		if (jzaa == 14) {
			play(tmpo, 27, R_file_name_14, R_la2_b, 500, R_sol2, 500, R_sol2, 500, R_fa2, 500, R_sol2, 500, R_S, 500, R_S, 500, R_S, 500);
			play(tmpo, 28, R_file_name_14, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500, R_S, 500);
		}
	}

	/**
	 * Builds a name such as "ahwak_3" from the song field and the part, looks up the drawable of
	 * that name in this package and shows it. The parameter hides the mesure field.
	 */
	public void F_set_image_mesure(int mesure) {

		String image_name = song + "_" + String.valueOf(mesure);
		song_int = this.getResources().getIdentifier(image_name, "drawable", this.getPackageName());
		imageview4.setImageResource(song_int);

	}

	/**
	 * Shows the tempo and the current part. A mesure of 0 is raised to 1 after it is displayed, so
	 * after a maqam is chosen the label reads 0 but Play plays part 1; part 0 plays only in a full
	 * play.
	 */
	public void F_refresh() {

		edittext_tempo.setText(String.valueOf(tempo_valu), TextView.BufferType.EDITABLE);
		text_vew_part.setText(String.valueOf(mesure));
		if (mesure == 0) mesure = mesure + 1;
		// tempo_scale is the same 60/tempo scale as play()'s, so the key and beat-cell flash lengths
		// shrink or grow with the tempo.
		tempo_scale = 60f / tempo_valu;
	}

	/**
	 * Shows the song list and hides the playback controls, the reverse of F_control.
	 */
	public void F_song() {
		songslayout_5.setVisibility(View.VISIBLE);
		controllayout_5.setVisibility(View.INVISIBLE);
	}

	/**
	 * Clears the pressed look from all maqam buttons before the caller marks the chosen one, starts
	 * the newly chosen song at its part 0, then swaps the song list for the playback controls.
	 */
	public void F_control() {
		initiat_btn_song();
		mesure = 0;
		text_vew_part.setText("0");
		songslayout_5.setVisibility(View.INVISIBLE);
		controllayout_5.setVisibility(View.VISIBLE);
	}

	/**
	 * The pool is released and the activity is closed on every pause, so a resumed instance is
	 * never left using a released pool. Pending handler callbacks are cancelled first.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		stop();
		mySound.autoPause();
		mySound.release();
		finish();
	}

	/**
	 * Gives all eight maqam buttons the released look.
	 */
	public void initiat_btn_song() {
		{
			F_Button_release(btn_hijaz);
			F_Button_release(btn_ajam);
			F_Button_release(btn_kord);
			F_Button_release(btn_nahwand);
			F_Button_release(btn_rast);
			F_Button_release(btn_bayat);
			F_Button_release(btn_sika);
			F_Button_release(btn_saba);
		}
	}

	/**
	 * The parameters hide the fields of the same names. Each song key routes to its song's method,
	 * an unmatched key schedules nothing, and each song method ignores part numbers it has no
	 * entry for.
	 */
	public void F_play_song(int mesure, int tempo_valu, String song) {
		if (song == "ahwak") {
			F_play_Ahwak(mesure, tempo_valu);
		}
		if (song == "lissafaker") {
			F_play_lissa_faker(mesure, tempo_valu);
		}
		if (song == "dolabrast") {
			F_play_dolab_rast(mesure, tempo_valu);
		}
		if (song == "moulayteen") {
			F_play_moulayteen(mesure, tempo_valu);
		}
		if (song == "lamarah") {
			F_play_lamarah(mesure, tempo_valu);
		}

	}


}
