/*
 * Stand-in for the DJI SDK's start-up class loader (shipped only inside the encrypted SDK AAR):
 * the DJI stand-in's classes are plain classes, so there is nothing to install.
 */
package com.secneo.sdk;

import android.app.Application;

public final class Helper {
    private Helper() {
    }

    public static void install(Application application) {
    }
}
