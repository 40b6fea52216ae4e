/* Stand-in for Google Play services (the app must run without Google hosts): plain classes with the members the app calls. */
package com.google.android.gms.common;

import android.content.Context;

/** Says whether Play services can be used: here they are missing (1) unless a test says otherwise. */
public class GoogleApiAvailability {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
    private static volatile int availability = SERVICE_MISSING;

    public static GoogleApiAvailability getInstance() { return INSTANCE; }

    public int isGooglePlayServicesAvailable(Context context) { return availability; }

    /** For tests only: the status every later call answers. */
    public static void setAvailabilityForTests(int status) { availability = status; }
}
