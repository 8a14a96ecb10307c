/*
 * Displays entries of the string array R.array.ozur one at a time, with buttons for next, previous
 * and share. The index field tracks the current entry: onCreate reads it from the default
 * SharedPreferences under "anahtar6" and onPause saves it, so the screen reopens on the same
 * entry. reklamyukle adds a banner, and an interstitial is loaded at startup and loaded again
 * after every close. Next and previous clicks feed a shared counter that tries the interstitial on
 * every eighth click.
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

public class Main26Activity extends ActionBarActivity {
    private Button btn1,btn2, btn3;
    /**
     * Current position in dizi, kept by the handlers between 0 and dizi.length - 1.
     */
    private int index;
    private TextView tv;
    private SharedPreferences preferences;
    private InterstitialAd gecisReklam;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Clicks since the last interstitial attempt; held only in memory and starting at 0 per
     * instance.
     */
    private int reklamCount = 0;


    protected void onPause() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("anahtar6",index);
        // commit stores the position synchronously before the pause completes.
        editor.commit();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Frees the banner made in reklamyukle during onCreate.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before reklamyukle and the findViewById calls, which search this layout.
        setContentView(R.layout.activity_main26);

        //Interstitial ekran reklamı Request oluşturuluyor...
        adRequest = new AdRequest.Builder().build();
        //Reklam Yükleniyor
        reklamyukle();

        btn1 = findViewById(R.id.button23);
        btn2 = findViewById(R.id.button22);
        btn3 = findViewById(R.id.button24);

        tv = findViewById(R.id.tv);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        final String[] dizi = getResources().getStringArray(R.array.ozur);

        // Uses entry 0 when no position has been saved under "anahtar6".
        index = preferences.getInt("anahtar6",0);
        tv.setText(dizi[index]);

        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moves on while a later entry exists and re-enables btn2, as stepping back is
                // possible again.
                if (index < dizi.length - 1){
                    tv.setText(dizi[index + 1]);
                    index++;
                    btn2.setEnabled(true);
                }else {

                    // Only a click made while already on the last entry disables btn1.
                    btn1.setEnabled(false);
                }

                // Counted for every click, including ones at either end.
                reklamCount++;

                // Passes on the eighth click: counts 1 to 7 do nothing, 8 tries the ad and resets
                // to 0 even when no ad was loaded.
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
                // Counterpart of btn1: moves back while index is above 0, else disables btn2.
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

                // Shares the text now on screen, dizi[index].
                paylas(tv.getText().toString());
            }
        });

        //Interstitial ekran reklamı için nesne oluşturuluyor.
        gecisReklam = new InterstitialAd(this);
        gecisReklam.setAdUnitId(getString(R.string.reklam_kodu7));

        gecisReklam.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // A fresh load after each close keeps an ad ready for the next eighth click.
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
        // Shows the ad only after it has finished loading.
        if (gecisReklam.isLoaded()) {
            gecisReklam.show();
        }

    }

    private void paylas(CharSequence mesaj) {
        Intent i=new Intent();

        // Plain-text ACTION_SEND through a chooser titled "Paylaş", so the user selects the app.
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
        adView.setAdUnitId(getString(R.string.reklam_kodubanner13));

        // The banner is added to the R.id.reklam container of the inflated layout.
        LinearLayout reklamLayout = findViewById(R.id.reklam);


        reklamLayout.addView(adView);


        // The banner uses its own request marking the emulator as a test device, separate from the
        // interstitial's adRequest field.
        adView.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build());
    }
}
