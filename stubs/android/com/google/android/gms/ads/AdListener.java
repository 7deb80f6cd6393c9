/*
 * Stand-in for Google Mobile Ads' AdListener, not the real service: the callbacks an ad reports
 * through, each doing nothing unless overridden. The stand-in InterstitialAd only ever calls
 * onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
