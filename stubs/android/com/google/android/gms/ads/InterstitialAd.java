/*
 * Stand-in for Google Mobile Ads' InterstitialAd, not the real service: it serves no ad. Each
 * loadAd answers on the main looper with onAdFailedToLoad(ERROR_CODE_NO_FILL), so a listener set
 * right after loadAd still hears it; show shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        Log.d("InterstitialAd", "stand-in for " + context.getPackageName() + "; no ads are served");
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Read when the answer runs, not when the load was asked for.
                AdListener listener = adListener;
                if (listener != null)
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void show() {
        Log.d("InterstitialAd", "stand-in has no ad to show for " + adUnitId);
    }
}
