/*
 * Steps through the string array R.array.ask one entry at a time, with buttons for next, previous
 * and share. The shown position is the index field, read from the default SharedPreferences under
 * "anahtar3" in onCreate and written back in onPause, so leaving and returning keeps the place. A
 * banner is placed by reklamyukle, and an interstitial is loaded at startup and reloaded whenever
 * it is closed. Every eighth click on next or previous, counted together, tries to show that
 * interstitial.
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

public class Main23Activity extends ActionBarActivity {
    private Button btn1,btn2,btn3;
    /**
     * Index into dizi; the handlers keep it between 0 and dizi.length - 1.
     */
    private int index;
    private TextView tv;
    private SharedPreferences preferences;
    private InterstitialAd gecisReklam;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Shared by both navigation buttons and not persisted, so it restarts at 0 with each new
     * instance.
     */
    private int reklamCount = 0;

    protected void onPause() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("anahtar3",index);
        // Synchronous write, so the saved position is on disk before the pause completes.
        editor.commit();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Frees the banner created during onCreate.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before reklamyukle and the view lookups, which search this layout.
        setContentView(R.layout.activity_main23);


        //Interstitial ekran reklamı Request oluşturuluyor...
        adRequest = new AdRequest.Builder().build();
        //Reklam Yükleniyor
        reklamyukle();

        tv = findViewById(R.id.tv);
        btn1 = findViewById(R.id.button11);
        btn2 = findViewById(R.id.button10);
        btn3 = findViewById(R.id.button12);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        final String[] dizi = getResources().getStringArray(R.array.ask);

        // 0 when nothing has been saved under "anahtar3" yet.
        index = preferences.getInt("anahtar3",0);
        tv.setText(dizi[index]);

        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Advances while a later entry exists and turns btn2 back on, since going back is
                // possible again.
                if (index < dizi.length - 1){
                    tv.setText(dizi[index + 1]);
                    index++;
                    btn2.setEnabled(true);
                }else {

                    // Only a click made while already on the last entry disables btn1.
                    btn1.setEnabled(false);
                }

                // Incremented on every click, even one that just disables a button.
                reklamCount++;

                // Fires on the eighth click: counts 1 to 7 pass, 8 tries the ad and goes back to 0
                // whether or not an ad was loaded.
                if (reklamCount > 7){
                    showGecisReklam(); // reklamı göster.

                    //reklamCount'u tekrar sıfırla.
                    reklamCount = 0;
                }

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Counterpart of btn1: steps back while index is above 0, else disables btn2.
                if (index > 0){
                    tv.setText(dizi[index - 1]);
                    index--;
                    btn1.setEnabled(true);
                }else {
                    btn2.setEnabled(false);
                }

                reklamCount++;

                if (reklamCount > 7){
                    showGecisReklam(); // reklamı göster.

                    //reklamCount'u tekrar sıfırla.
                    reklamCount = 0;
                }

            }

        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the TextView's current text, which is the entry at index.
                paylas(tv.getText().toString());
            }
        });



        //Interstitial ekran reklamı için nesne oluşturuluyor.
        gecisReklam = new InterstitialAd(this);
        gecisReklam.setAdUnitId(getString(R.string.reklam_kodu4));

        gecisReklam.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // Reloading on close keeps an interstitial ready for the next eighth click.
            @Override
            public void onAdClosed() {
                //Reklamı kapattığımız gibi hemen başka bir reklam yüklüyoruz.
                loadGecisReklam();
            }
        });

        //İlk reklamı yüklüyoruz
        loadGecisReklam();
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    //Reklam yükliyoruz...
    public void loadGecisReklam() {
        gecisReklam.loadAd(adRequest);
    }

    //Reklamımızı gösteriyoruz..
    public void showGecisReklam() {
        // Skips showing when the ad has not finished loading.
        if (gecisReklam.isLoaded()) {
            gecisReklam.show();
        }
    }
    private void paylas(CharSequence mesaj) {
        Intent i=new Intent();

        // Plain-text ACTION_SEND wrapped in a chooser titled "Paylaş", so the user chooses the
        // target app.
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT,mesaj);
        i.setType("text/plain");
        startActivity(Intent.createChooser(i, "Paylaş"));
    }

    /**
     * Bu metodla reklamı oluşturup yükleyip göstereceğiz...
     */

    private void reklamyukle() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.reklam_kodubanner10));

        // The banner is added to the R.id.reklam container of the inflated layout.
        LinearLayout reklamLayout = findViewById(R.id.reklam);


        reklamLayout.addView(adView);


        // The banner request marks the emulator as a test device; the interstitial uses
        // the adRequest field instead.
        adView.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build());
    }
}
