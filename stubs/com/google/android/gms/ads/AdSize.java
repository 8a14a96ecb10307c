// Stand-in for the ad service's AdSize (the ad service is not served here): a size in dp.
package com.google.android.gms.ads;

/**
 * Only BANNER is defined, with no getters, unlike the real class's many sizes.
 */
public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int widthDp;
    final int heightDp;

    AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
