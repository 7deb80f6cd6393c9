/*
 * Stand-in for the Crashlytics kit, not the real service: it collects no crashes and sends
 * nothing. It exists so that Fabric.with(context, new Crashlytics()) has a kit to record.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }
}
