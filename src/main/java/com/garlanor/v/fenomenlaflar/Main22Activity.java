/*
 * Shows one entry at a time from the string array R.array.kandil, with two buttons to step forward
 * and back and a third to share the shown text. The position lives in the index field: onCreate
 * restores it from the default SharedPreferences under "anahtar2" and onPause writes it back, so
 * the screen reopens on the last entry seen. A banner ad is attached in reklamyukle, while an
 * interstitial is loaded at startup and reloaded each time it closes. Forward and back clicks
 * share one counter that tries to show the interstitial on every eighth click.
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

public class Main22Activity extends ActionBarActivity {
    private Button btn1,btn2,btn3;
    /**
     * Position in dizi, kept within 0 to dizi.length - 1 by the click handlers; saved and restored
     * under "anahtar2".
     */
    private int index;
    private TextView tv;
    private SharedPreferences preferences;
    private InterstitialAd gecisReklam;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Clicks since the last interstitial attempt; it is not saved, so each new instance starts
     * again from 0.
     */
    private int reklamCount = 0;


    protected void onPause() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("anahtar2",index);
        // commit writes synchronously before the pause finishes, so the position is on disk even
        // if the process is then killed.
        editor.commit();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner built in reklamyukle, which onCreate always sets up.
        adView.destroy();
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before reklamyukle and the findViewById calls, which look up views in this
        // layout.
        setContentView(R.layout.activity_main22);



        //Interstitial ekran reklamı Request oluşturuluyor...
        adRequest = new AdRequest.Builder().build();
        //Reklam Yükleniyor
        reklamyukle();
        tv = findViewById(R.id.tv);
        btn1 = findViewById(R.id.button8);
        btn2 = findViewById(R.id.button7);
        btn3 = findViewById(R.id.button9);



        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


        final String[] dizi = getResources().getStringArray(R.array.kandil);

        // Defaults to 0 on first launch, when no position has been stored yet.
        index = preferences.getInt("anahtar2",0);
        tv.setText(dizi[index]);

        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moves forward only while a next entry exists and re-enables btn2, since a step
                // back is now possible.
                if (index < dizi.length - 1){
                    tv.setText(dizi[index + 1]);
                    index++;
                    btn2.setEnabled(true);
                }else {

                    // At the last entry a click disables btn1 instead; reaching that entry alone
                    // leaves it enabled until one more press.
                    btn1.setEnabled(false);
                }

                // Counted on every click, including one that only disables a button.
                reklamCount++;

                // Greater than 7 means the eighth click: counts 1 to 7 do nothing, 8 tries the ad
                // and resets to 0, and the reset happens even when no ad was ready.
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
            public void onClick(View view) {
                // Shares whatever the TextView currently shows, which is dizi[index].
                paylas(tv.getText().toString());
            }
        });

        //Interstitial ekran reklamı için nesne oluşturuluyor.
        gecisReklam = new InterstitialAd(this);
        gecisReklam.setAdUnitId(getString(R.string.reklam_kodu3));

        gecisReklam.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // Loading again on close keeps an ad ready for the next eighth click.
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
        // show is called only once loading has finished; otherwise nothing is shown.
        if (gecisReklam.isLoaded()) {
            gecisReklam.show();
        }
    }

    private void paylas(CharSequence mesaj) {
        // Sends the text as a plain-text ACTION_SEND intent through a chooser titled "Paylaş", so
        // the user picks the receiving app.
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, mesaj);
        i.setType("text/plain");
        startActivity(Intent.createChooser(i, "Paylaş"));
    }

    /**
     * Bu metodla reklamı oluşturup yükleyip göstereceğiz...
     */

    private void reklamyukle() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.reklam_kodubanner9));

        // The banner goes into the R.id.reklam container of the layout set in onCreate.
        LinearLayout reklamLayout = findViewById(R.id.reklam);


        reklamLayout.addView(adView);


        // The banner uses its own request with the emulator marked as a test device,
        // separate from the interstitial request field.
        adView.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build());
    }
}
