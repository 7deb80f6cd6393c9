/*
 * Stand-in for Google Mobile Ads' AdRequest, not the real service: an empty request, built only to
 * be handed to InterstitialAd.loadAd.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    /**
     * The code the stand-in reports for every load: there is never an ad to fill the slot.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
