/*
 * Stand-in for Google Mobile Ads' MobileAds, not the real service: initialize only remembers the
 * app id. No SDK starts and no network is used.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    private static volatile String applicationId;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        applicationId = applicationCode;
        Log.d("MobileAds", "stand-in initialized for " + applicationId + "; no ads are served");
    }
}
