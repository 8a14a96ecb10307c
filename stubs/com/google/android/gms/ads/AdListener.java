// Stand-in for the ad service's AdListener (the ad service is not served here): the callbacks
// the screens override, empty by default.
package com.google.android.gms.ads;

/**
 * Has only two callbacks; the real class also has onAdFailedToLoad and onAdOpened.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
