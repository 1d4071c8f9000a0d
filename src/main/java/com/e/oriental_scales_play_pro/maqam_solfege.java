/*
 * Solfège screen for oriental maqamat, driven by a two-step choice. Each of the eight maqam
 * buttons first resets the screen with initiat_btn_maqam, then writes up to three scale keys into
 * maqam_istqrar, labels btn_1 to btn_3 to match and highlights itself. Pressing btn_1, btn_2 or
 * btn_3 passes the key at index 0, 1 or 2 to F_maqam_solphege, which sets maqam_name and the
 * solfège image; the listener then shows that name in textview3 and highlights the pressed button.
 * The fields are shared by all listeners, so a maqam must be chosen before the scale buttons do
 * anything beyond changing highlight.
 */
package com.e.oriental_scales_play_pro;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class maqam_solfege extends AppCompatActivity {

    Button btn_hijaz;
    Button btn_ajam;
    Button btn_kord;
    Button btn_nahwand;
    Button btn_rast;
    Button btn_bayat;
    Button btn_sika;
    Button btn_saba;
    /**
     * Scale buttons whose labels and meaning change with the selected maqam; their key lives at
     * the same index in maqam_istqrar.
     */
    Button btn_1;
    Button btn_2;
    Button btn_3;
    /**
     * Shows maqam_name after each scale button press and is blanked by initiat_btn_maqam.
     */
    TextView textview3;


    /**
     * Name of the last key that F_maqam_solphege matched. initiat_btn_maqam clears it when a new
     * maqam is chosen.
     */
    String  maqam_name="";
    /**
     * Holds the solfège picture; it starts as R.drawable.solfege and returns to it whenever a new
     * maqam is chosen.
     */
    ImageView imagview4;

    // keys of the scales offered by btn_1, btn_2 and btn_3 for the selected maqam
    String[] maqam_istqrar={"","",""};
    String[] maqam_cords={"","","","","","","",""};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_maqam_solfege);
        Locale locale =new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration=new Configuration();
        configuration.locale=locale;
        getResources().updateConfiguration(configuration,getResources().getDisplayMetrics());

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
        imagview4=findViewById(R.id.ImageView_solfege);
        textview3=findViewById(R.id.textView3);
        // Sets the default picture for the first display; initiat_btn_maqam restores this same
        // drawable later.
        imagview4.setImageResource(R.drawable.solfege);

        // Order matters in every maqam listener: initiat_btn_maqam releases all eight maqam
        // buttons, including this one, so F_Button_pressed must come last for the highlight to
        // stay. All three key slots are written each time, blank ones included, so nothing from
        // the previous maqam survives; for example, after Ajam fills slot 2 with ajam_sib,
        // choosing Rast overwrites it, and btn_3 no longer opens the Ajam scale.
        btn_rast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiat_btn_maqam();
                maqam_istqrar[0]="rast_do";
                maqam_istqrar[1]="rast_sol";
                maqam_istqrar[2]="";
                btn_1.setText("راست دو");
                btn_2.setText("راست صول");
                btn_3.setText("");
                F_Button_pressed(btn_rast);
            }
        });

        btn_hijaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiat_btn_maqam();
                maqam_istqrar[0]="hijaz_re";
                maqam_istqrar[1]="hijaz_la";
                maqam_istqrar[2]="";
                btn_1.setText("حجاز ره");
                btn_2.setText("حجاز لا");
                btn_3.setText("");
                F_Button_pressed(btn_hijaz);
            }
        });

        btn_ajam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiat_btn_maqam();
                maqam_istqrar[0]="ajam_do";
                maqam_istqrar[1]="ajam_sol";
                maqam_istqrar[2]="ajam_sib";
                btn_1.setText("عجم دو");
                btn_2.setText("عجم صول");
                btn_3.setText("عجم سي بيمول");
                F_Button_pressed(btn_ajam);
            }
        });

        btn_kord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiat_btn_maqam();
                maqam_istqrar[0]="kord_re";
                maqam_istqrar[1]="kord_la";
                maqam_istqrar[2]="";
                btn_1.setText("كرد ره");
                btn_2.setText("كرد لا");
                btn_3.setText("");
                F_Button_pressed(btn_kord);
            }
        });

        btn_nahwand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiat_btn_maqam();
                maqam_istqrar[0]="nahwand_do";
                maqam_istqrar[1]="nahwand_re";
                maqam_istqrar[2]="nahwand_sol";
                btn_1.setText("نهوند دو");
                btn_2.setText("نهوند ره");
                btn_3.setText("نهوند صول");
                F_Button_pressed(btn_nahwand);
            }
        });

        btn_bayat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiat_btn_maqam();
                maqam_istqrar[0]="bayat_re";
                maqam_istqrar[1]="bayat_la";
                maqam_istqrar[2]="";
                btn_1.setText("بيات ره");
                btn_2.setText("بيات لا");
                btn_3.setText("");
                F_Button_pressed(btn_bayat);
            }
        });

        // Sika offers a single scale, so btn_2 and btn_3 get no label and no key; pressing them
        // only moves the highlight and shows the current maqam_name again with the picture
        // unchanged.
        btn_sika.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiat_btn_maqam();
                maqam_istqrar[0]="sika_mi";
                maqam_istqrar[1]="";
                maqam_istqrar[2]="";
                btn_1.setText("سيكا مي");
                btn_2.setText("");
                btn_3.setText("");
                F_Button_pressed(btn_sika);
            }
        });
        btn_saba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiat_btn_maqam();
                maqam_istqrar[0]="saba_re";
                maqam_istqrar[1]="";
                maqam_istqrar[2]="";
                btn_1.setText("صبا ره");
                btn_2.setText("");
                btn_3.setText("");
                F_Button_pressed(btn_saba);


            }
        });


        //games btn
        btn_1.setOnClickListener(new View.OnClickListener() {
            // initiat_btn_games releases all three scale buttons before this one is highlighted,
            // so at most one of them looks pressed at a time. F_maqam_solphege must run before
            // setText, because it updates maqam_name, which is read on the next line.
            @Override
            public void onClick(View v) {
                initiat_btn_games();
                F_maqam_solphege(maqam_istqrar[0]);
                textview3.setText(maqam_name);
                F_Button_pressed(btn_1);


                }
        });
        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiat_btn_games();
                F_maqam_solphege(maqam_istqrar[1]);
                textview3.setText(maqam_name);
                F_Button_pressed(btn_2);

            }
        });
        btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiat_btn_games();
                F_maqam_solphege(maqam_istqrar[2]);
                textview3.setText(maqam_name);
                F_Button_pressed(btn_3);


            }
        });


    }

    /**
     * Returns the screen to its starting state: default picture, empty text, cleared name and all
     * eleven buttons released. maqam_istqrar is not cleared here; every maqam listener overwrites
     * all three slots right after calling this.
     */
    public void initiat_btn_maqam(){
        imagview4.setImageResource(R.drawable.solfege);
        textview3.setText("");
        maqam_name="";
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
     * Releases only the three scale buttons; used on its own when switching scale and as part of
     * the full reset.
     */
    public void initiat_btn_games(){
        F_Button_release(btn_1);
        F_Button_release(btn_2);
        F_Button_release(btn_3);
    }

    /**
     * button_background_7 marks the selected button and button_background_2 an unselected one;
     * these two drawables are the only selection states F_Button_pressed and F_Button_release use.
     */
    public void F_Button_pressed(Button btn){
        btn.setBackgroundResource(R.drawable.button_background_7);

    }

    public void F_Button_release(Button btn){
        btn.setBackgroundResource(R.drawable.button_background_2);
    }

    /**
     * Every button is first painted button_background_3 so any earlier highlight is cleared, then
     * each button whose flag equals exactly 1 gets button_background_4. Any other flag value
     * leaves the base background. For example, flag_do=1 with all other flags 0 leaves only btn_do
     * with background_4.
     */
    public void Set_maqam(Button btn_do,int flag_do,Button btn_ra ,int flag_ra,Button btn_re ,int flag_re,Button btn_me ,int flag_me,Button btn_fa ,int flag_fa,Button btn_sol ,int flag_sol,Button btn_la ,int flag_la,Button btn_si ,int flag_si) {
        btn_do.setBackgroundResource(R.drawable.button_background_3);
        btn_ra.setBackgroundResource(R.drawable.button_background_3);
        btn_re.setBackgroundResource(R.drawable.button_background_3);
        btn_me.setBackgroundResource(R.drawable.button_background_3);
        btn_fa.setBackgroundResource(R.drawable.button_background_3);
        btn_sol.setBackgroundResource(R.drawable.button_background_3);
        btn_la.setBackgroundResource(R.drawable.button_background_3);
        btn_si.setBackgroundResource(R.drawable.button_background_3);

        if (flag_do == 1) {
            btn_do.setBackgroundResource(R.drawable.button_background_4);

        }

        if (flag_ra == 1) {
            btn_ra.setBackgroundResource(R.drawable.button_background_4);

        }
        if (flag_re == 1) {
            btn_re.setBackgroundResource(R.drawable.button_background_4);

        }
        if (flag_me == 1) {
            btn_me.setBackgroundResource(R.drawable.button_background_4);

        }
        if (flag_fa == 1) {
            btn_fa.setBackgroundResource(R.drawable.button_background_4);

        }
        if (flag_sol == 1) {
            btn_sol.setBackgroundResource(R.drawable.button_background_4);

        }
        if (flag_la == 1) {
            btn_la.setBackgroundResource(R.drawable.button_background_4);

        }
        if (flag_si == 1) {
            btn_si.setBackgroundResource(R.drawable.button_background_4);

        }

    }

    /**
     * Paints the three given buttons with the same background F_Button_pressed uses; other buttons
     * are left as they are.
     */
    public void set_cord(Button btn_1,Button btn_2,Button btn_3){
        btn_1.setBackgroundResource(R.drawable.button_background_7);
        btn_2.setBackgroundResource(R.drawable.button_background_7);
        btn_3.setBackgroundResource(R.drawable.button_background_7);

    }

    /**
     * Keys are compared with ==, which checks object identity; this matches because both the keys
     * stored in maqam_istqrar and the literals here are compile-time string constants, which Java
     * interns to one shared object. A key with the same text built at runtime would match no
     * branch. The checks are independent ifs, but the keys are distinct, so at most one branch
     * runs. A key that matches nothing leaves maqam_name and the image as they were. For example,
     * after Ajam is chosen, btn_3 passes ajam_sib, which reaches the branch at 471 and loads the
     * ajam_sib drawable along with the label shown on btn_3.
     */
    public void F_maqam_solphege(String text){
        if(text=="rast_do"){
            maqam_name="راست دو";
            imagview4.setImageResource(R.drawable.rast_do);
        }
        if(text=="rast_sol"){
            maqam_name="راست صول";
            imagview4.setImageResource(R.drawable.rast_sol);
        }
        if(text=="bayat_re"){
            maqam_name="بيات ره";
            imagview4.setImageResource(R.drawable.bayat_re);
        }
        if(text=="bayat_la"){
            maqam_name="بيات لا";
            imagview4.setImageResource(R.drawable.bayat_la);
        }
        if(text=="nahwand_do"){
            maqam_name="نهوند دو";
            imagview4.setImageResource(R.drawable.nahwand_do);
        }
        if(text=="nahwand_re"){
            maqam_name="نهوند ره";
            imagview4.setImageResource(R.drawable.nahwand_re);
        }
        if(text=="nahwand_sol"){
            maqam_name="نهوند صول";
            imagview4.setImageResource(R.drawable.nahwand_sol);
        }
        if(text=="kord_re"){
            maqam_name="كرد ره";
            imagview4.setImageResource(R.drawable.kord_re);
        }
        if(text=="kord_la"){
            maqam_name="كرد لا";
            imagview4.setImageResource(R.drawable.kord_la);
        }
        if(text=="hijaz_re"){
            maqam_name="حجاز ره";
            imagview4.setImageResource(R.drawable.hijaz_re);
        }
        if(text=="hijaz_la"){
            maqam_name="حجاز لا";
            imagview4.setImageResource(R.drawable.hijaz_la);
        }

        if(text=="ajam_do"){
            maqam_name="عجم دو";
            imagview4.setImageResource(R.drawable.ajam_do);
        }
        if(text=="ajam_sol"){
            maqam_name="عجم صول";
            imagview4.setImageResource(R.drawable.ajam_sol);
        }
        if(text=="ajam_sib"){
            maqam_name="عجم سي بيمول";
            imagview4.setImageResource(R.drawable.ajam_sib);
        }

        if(text=="saba_re"){
            maqam_name="صبا ره";
            imagview4.setImageResource(R.drawable.saba_re);
        }
        if(text=="sika_mi"){
            maqam_name="سيكا مي";
            imagview4.setImageResource(R.drawable.sika_mi);
        }

    }



}
