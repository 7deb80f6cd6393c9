/*
 * Stand-in for Fabric, not the real service: with() keeps the kits it is given and logs their
 * names. Nothing is reported and no network is used.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.d("Fabric", "stand-in recorded kit " + kit.getIdentifier());
        }
        return new Fabric(kits);
    }
}
