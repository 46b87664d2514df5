package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for play-services-location's entry point (not on the class path; its fused provider
 * needs Google Play services, which no host here has). It hands out a client that answers from the
 * platform's LocationManager (under Robolectric, what ShadowLocationManager was given).
 */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }
}
