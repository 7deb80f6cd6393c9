package com.lannolix.jawad.manga;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric leaves nativeLibraryDir null, so SoLoader.init fails there; in tests it only switches
 * SoLoader to test mode, and App.onCreate runs unchanged.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
