// Stand-in for the ad service's InterstitialAd (the ad service is not served here): loading
// succeeds at once; show() covers the screen with a plain full-screen placeholder, and closing
// it (back) tells the listener.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Calls onAdLoaded synchronously inside loadAd, while the real ad reports later. A listener
     * that was never set throws a NullPointerException here.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows even when not loaded, then clears the flag, so isLoaded() stays false until loadAd
     * runs again.
     */
    public void show() {
        loaded = false;
        View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.rgb(33, 33, 120));
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        // Dismissal is the only event reported. onAdOpened is never called, unlike the real ad.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                adListener.onAdClosed();
            }
        });
        dialog.show();
    }
}
