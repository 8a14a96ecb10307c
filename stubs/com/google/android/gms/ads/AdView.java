// Stand-in for the ad service's banner AdView (the ad service is not served here): once loaded
// it shows a plain solid placeholder of the banner's size; before that, and after destroy(), it
// takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Extends a plain View, whereas the real AdView is a ViewGroup.
 */
public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The request and unit id are ignored and the ad counts as loaded at once. The real loadAd
     * fetches asynchronously.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        setBackgroundColor(Color.rgb(255, 152, 0));
        requestLayout();
    }

    public void destroy() {
        loaded = false;
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes no room before loadAd and after destroy().
        if (!loaded) {
            setMeasuredDimension(0, 0);
            return;
        }
        // BANNER at density 2 gives 640 × 100 px. A load without setAdSize throws a
        // NullPointerException here.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.widthDp * density), Math.round(adSize.heightDp * density));
    }
}
