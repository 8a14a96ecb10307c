/*
 * Presents the string array R.array.bayram one entry at a time, with next, previous and share
 * buttons. The index field holds the current entry; onCreate loads it from the default
 * SharedPreferences under "anahtar4" and onPause saves it, so returning shows the same entry.
 * reklamyukle puts a banner on screen, and an interstitial is loaded at startup and reloaded after
 * each close. Clicks on next and previous feed one counter that tries the interstitial on every
 * eighth click.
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

public class Main24Activity extends ActionBarActivity {
    private Button btn1,btn2,btn3;
    /**
     * Current entry of dizi, held between 0 and dizi.length - 1 by the click handlers.
     */
    private int index;
    private TextView tv;
    private SharedPreferences preferences;
    private InterstitialAd gecisReklam;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Click count toward the next interstitial attempt; lives only in this instance, starting at
     * 0.
     */
    private int reklamCount = 0;

    protected void onPause() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("anahtar4",index);
        // commit blocks until written, so the position is saved before the activity is paused.
        editor.commit();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner that reklamyukle created in onCreate.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before reklamyukle and findViewById, which look up views in this layout.
        setContentView(R.layout.activity_main24);

        //Interstitial ekran reklamı Request oluşturuluyor...
        adRequest = new AdRequest.Builder().build();
        //Reklam Yükleniyor
        reklamyukle();

        btn1 = findViewById(R.id.button17);
        btn2 = findViewById(R.id.button16);
        btn3 = findViewById(R.id.button18);
        tv = findViewById(R.id.tv);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        final String[] dizi = getResources().getStringArray(R.array.bayram);

        // First launch has no stored value, so it starts at entry 0.
        index = preferences.getInt("anahtar4",0);
        tv.setText(dizi[index]);

        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moves forward while another entry follows and re-enables btn2, as a step back is
                // now possible.
                if (index < dizi.length - 1){
                    tv.setText(dizi[index + 1]);
                    index++;
                    btn2.setEnabled(true);
                }else {

                    // Reached only by clicking while on the last entry; that click disables btn1.
                    btn1.setEnabled(false);
                }

                // Counts every click, including one at an end of the array.
                reklamCount++;

                // The eighth click passes this check: 1 to 7 do nothing, 8 tries the ad and resets
                // to 0 even if no ad was ready.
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
                // Reverse of btn1: moves back while index is above 0, otherwise disables btn2.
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
                // Shares the text currently shown, dizi[index].
                paylas(tv.getText().toString());
            }
        });

        //Interstitial ekran reklamı için nesne oluşturuluyor.
        gecisReklam = new InterstitialAd(this);
        gecisReklam.setAdUnitId(getString(R.string.reklam_kodu5));

        gecisReklam.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            // A new load after each close keeps an ad ready for later clicks.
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

        // Plain-text ACTION_SEND through a chooser titled "Paylaş", letting the user pick the app.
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
        // Shows the ad only if one has finished loading; otherwise the click passes silently.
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
        adView.setAdUnitId(getString(R.string.reklam_kodubanner11));

        // Container R.id.reklam from the layout set in onCreate holds the banner.
        LinearLayout reklamLayout = findViewById(R.id.reklam);


        reklamLayout.addView(adView);


        // The banner uses its own request marking the emulator as a test device, separate from the
        // adRequest field used by the interstitial.
        adView.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build());
    }
}
