/*
 * Home screen of the app: five buttons each open a different screen of the app by starting an
 * explicit Intent from this activity. Each click listener only calls one public F_ method, which
 * builds the Intent and starts the target activity. No state is shared between the buttons, and
 * this activity is never finished here, so pressing Back from any target screen returns to it.
 */
package com.e.oriental_scales_play_pro;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    Button btn_maqamat;
    Button btn_cords;
    Button btn_maqam_cords;
    Button btn_maqam_solfege;
    Button btn_play_song_maqam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Forces English as the default locale and pushes it into the resource configuration, so
        // resources looked up after this point resolve against the English configuration whatever
        // the device language is.
        Locale locale =new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration=new Configuration();
        configuration.locale=locale;
        getResources().updateConfiguration(configuration,getResources().getDisplayMetrics());

        // send to layout cords and maqamat
        btn_maqamat=findViewById(R.id.btn_Maqamat);
        btn_cords=findViewById(R.id.btn_Cords);
        btn_maqam_cords=findViewById(R.id.btn_maqam_cords);
        // Each listener delegates to a public method instead of starting the activity inline, so
        // the same navigation can also be triggered by calling the method directly.
        btn_maqam_cords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F_maqam_cords();
            }
        });

        btn_maqam_solfege=findViewById(R.id.btn_maqam_solfeg);
        btn_maqam_solfege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F_maqam_solfege();
            }
        });

        btn_play_song_maqam=findViewById(R.id.btn_Play_song_maqam);
        btn_play_song_maqam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F_play_song_maqam();
            }
        });


        btn_cords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F_cords();
            }
        });

        btn_maqamat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F_maqamat();
            }
        });

    }

    /**
     * The explicit Intent names its target class with this activity as context; startActivity
     * pushes the new screen on top of this one.
     */
    public  void F_maqamat(){
        Intent intent =new Intent(MainActivity.this, keybord_indication.class);
        startActivity(intent);


    }
    public  void F_cords(){
        Intent intent =new Intent(MainActivity.this, cords.class);
        startActivity(intent);


    }

    public  void F_maqam_cords(){
        Intent intent =new Intent(MainActivity.this, maqamat_and_cords.class);
        startActivity(intent);


    }

    public  void F_maqam_solfege(){
        Intent intent =new Intent(MainActivity.this, maqam_solfege.class);
        startActivity(intent);


    }

    public  void F_play_song_maqam(){
        Intent intent =new Intent(MainActivity.this, play_songs.class);
        startActivity(intent);


    }
}
