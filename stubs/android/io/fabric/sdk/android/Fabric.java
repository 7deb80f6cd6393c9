/*
 * Stand-in for Fabric, not the real service: with() records the kits it is given and logs their
 * names. Nothing is reported and no network is used.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static volatile Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    /**
     * Replaces any earlier instance, so the kits of the last call are the ones recorded.
     */
    public static Fabric with(Context context, Kit... kits) {
        singleton = new Fabric(kits);
        for (Kit kit : kits) {
            Log.d("Fabric", "stand-in recorded kit " + kit.getIdentifier());
        }
        return singleton;
    }

    /**
     * The recorded kit of the given type, or null when with() has not been given one.
     */
    public static <T extends Kit> T getKit(Class<T> type) {
        Fabric fabric = singleton;
        if (fabric == null) return null;
        for (Kit kit : fabric.kits) {
            if (type.isInstance(kit)) return type.cast(kit);
        }
        return null;
    }
}
