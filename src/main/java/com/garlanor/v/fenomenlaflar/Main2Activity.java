/*
 * Shows one string at a time from a string array resource, with forward and back buttons, a share
 * button, a banner ad and an interstitial ad. The current array position is kept in default shared
 * preferences: onPause writes it and onCreate reads it back, so the text resumes where it was
 * left. Both navigation buttons feed one shared press counter that shows the interstitial every
 * eighth press when one is loaded. The interstitial is loaded at startup and again each time it is
 * closed.
 */
package com.garlanor.v.fenomenlaflar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main2Activity extends ActionBarActivity
{

    private AdView adView;
    private InterstitialAd gecisReklam;
    private AdRequest adRequest;
    /**
     * Counts presses of both navigation buttons together, including presses that cannot move.
     */
    private int reklamCount=0;

    private Button btn1;
    private Button btn2;
    private Button btn3;
    private TextView tv;
    /**
     * Position in the string array, shared by both navigation handlers and saved on pause.
     */
    private int index;
    private SharedPreferences preferences;

    @Override
    protected void onPause() {
        SharedPreferences.Editor editor=preferences.edit();
        // commit writes synchronously, so the position is stored before the activity can be
        // killed.
        editor.putInt("anahtar1", index);
        editor.commit();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // adView is always created in onCreate through reklamyukle, so it exists here.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        // Built once and reused for every interstitial load; the banner builds its own request.
        adRequest=new AdRequest.Builder().build();
        reklamyukle();


        btn1=findViewById(R.id.button2);
        btn2=findViewById(R.id.button);
        btn3=findViewById(R.id.button3);
        tv=findViewById(R.id.tv);
        preferences=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        final String dizi[]= getResources().getStringArray(R.array.cuma);
        // Defaults to 0 on first launch, when nothing has been saved yet.
        index=preferences.getInt("anahtar1",0);
        tv.setText(dizi[index]);

        btn1.setOnClickListener(new View.OnClickListener()
        {
                @Override
                public void onClick(View v)
                {
                    // With 3 strings and index 2, this fails and the button is disabled, so it
                    // turns off only after one press at the end.
                    if(index<dizi.length-1)
                    {
                        tv.setText(dizi[index+1]);
                        index=index + 1;
                        btn2.setEnabled(true);
                    }
                    else
                    {
                        btn1.setEnabled(false);
                    }

                    reklamCount++;
                    // Becomes true on the eighth press; the counter resets even when no ad was
                    // ready.
                    if(reklamCount>7)
                    {
                        showGecisReklam();
                        reklamCount=0;
                    }
                }
        });

        btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // The back button mirrors the forward one: at index 0 it disables itself, and a
                // successful step re-enables forward.
                if(index>0)
                {
                    tv.setText(dizi[index-1]);
                    index=index - 1;
                    btn1.setEnabled(true);
                }
                else
                {
                    btn2.setEnabled(false);
                }

                reklamCount++;
                if(reklamCount>7)
                {
                    showGecisReklam();
                    reklamCount=0;
                }
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                paylas(tv.getText().toString());
            }
        });



        //geçiş reklamı ayarları
        gecisReklam = new InterstitialAd(this);
        gecisReklam.setAdUnitId(getString(R.string.reklam_kodu2));


        gecisReklam.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed()
            {
                // Reloads right after closing so the next eighth press can find a loaded ad.
                loadGecisReklam();
            }
        });

        loadGecisReklam();


    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    //geçiş reklamı için method
    public void loadGecisReklam()
    {
        gecisReklam.loadAd(adRequest);
    }

    //geçiş reklamı için method
    public void showGecisReklam()
    {
        // An ad that has not finished loading is skipped silently.
        if (gecisReklam.isLoaded())
        {
            gecisReklam.show();
        }
    }

    //paylaşım için method
    private void paylas(CharSequence mesaj)
    {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT,mesaj );
        i.setType("text/plain");
        // Wraps the send intent in a chooser titled "Paylaş" so the user picks the target app.
        startActivity(Intent.createChooser(i, "Paylaş"));
    }


    //banner reklam koymak
    private void reklamyukle()
    {
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.reklam_kodubanner8));
        LinearLayout layout = findViewById(R.id.reklam);
        layout.addView(adView);
        // Marks the emulator as a test device for the banner request only.
        adView.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build());

    }

}
