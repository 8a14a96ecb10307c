/*
 * Walks through the string array R.array.gunaydin one entry at a time, with buttons to go forward,
 * go back and share. The index field is the current position, restored from the default
 * SharedPreferences under "anahtar5" in onCreate and stored again in onPause, so the user returns
 * to where they left off. A banner is added by reklamyukle, and an interstitial is loaded at
 * startup and reloaded each time it is dismissed. Forward and back clicks share a counter that
 * tries the interstitial every eighth click.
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

public class Main25Activity extends ActionBarActivity {
    private Button btn1,btn2, btn3;
    /**
     * Position in dizi; the handlers keep it from 0 to dizi.length - 1.
     */
    private int index;
    private TextView tv;
    private SharedPreferences preferences;
    private InterstitialAd gecisReklam;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Counts clicks toward an interstitial attempt; not saved, so it resets to 0 for each new
     * instance.
     */
    private int reklamCount = 0;

    @Override
    protected void onPause() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("anahtar5",index);
        // Writes synchronously so the position is stored before the activity pauses.
        editor.commit();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner set up in onCreate through reklamyukle.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede reklamyukle and the view lookups, which need this layout in place.
        setContentView(R.layout.activity_main25);

        //Interstitial ekran reklamı Request oluşturuluyor...
        adRequest = new AdRequest.Builder().build();
        //Reklam Yükleniyor
        reklamyukle();

        btn1 = findViewById(R.id.button20);
        btn2 = findViewById(R.id.button19);
        btn3 = findViewById(R.id.button21);
        tv = findViewById(R.id.tv);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        final String[] dizi = getResources().getStringArray(R.array.gunaydin);

        // Starts at entry 0 when nothing was stored under "anahtar5".
        index = preferences.getInt("anahtar5",0);
        tv.setText(dizi[index]);

        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes forward while a next entry exists and turns btn2 back on, since a step back
                // is now possible.
                if (index < dizi.length - 1){
                    tv.setText(dizi[index + 1]);
                    index++;
                    btn2.setEnabled(true);
                }else {

                    // On the last entry a further click disables btn1; arriving there does not.
                    btn1.setEnabled(false);
                }

                // Every click counts, even one that only disables a button.
                reklamCount++;

                // Triggers on the eighth click: 1 to 7 pass, 8 tries the ad and resets the count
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
                // Mirror of btn1: steps back while index is above 0, otherwise disables btn2.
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
            public void onClick(View v) {
                // Shares what the TextView shows, the entry at index.
                paylas(tv.getText().toString());
            }
        });

        //Interstitial ekran reklamı için nesne oluşturuluyor.
        gecisReklam = new InterstitialAd(this);
        gecisReklam.setAdUnitId(getString(R.string.reklam_kodu6));

        gecisReklam.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // Reloading after close keeps an interstitial ready for the next eighth click.
            @Override
            public void onAdClosed() {
                //Reklamı kapattığımız gibi hemen başka bir reklam yüklüyoruz.
                loadGecisReklam();
            }
        });

        //İlk reklamı yüklüyoruz
        loadGecisReklam();
    }
    private void paylas(CharSequence mesaj) {
        Intent i=new Intent();

        // Plain-text ACTION_SEND shown through a chooser titled "Paylaş", so the user picks the
        // receiving app.
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT,mesaj);
        i.setType("text/plain");
        startActivity(Intent.createChooser(i, "Paylaş"));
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
        // Nothing is shown when the ad has not finished loading.
        if (gecisReklam.isLoaded()) {
            gecisReklam.show();
        }
    }

    /**
     * Bu metodla reklamı oluşturup yükleyip göstereceğiz...
     */

    private void reklamyukle() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.reklam_kodubanner12));

        // The banner is placed in the R.id.reklam container of the layout.
        LinearLayout reklamLayout = findViewById(R.id.reklam);


        reklamLayout.addView(adView);


        // The banner's own request, with the emulator as a test device; distinct from the
        // interstitial's adRequest field.
        adView.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build());
    }
}
