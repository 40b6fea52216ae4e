/* Stand-in for Google Play services (the app must run without Google hosts): plain classes with the members the app calls. */
package com.google.android.gms.location;

/** The answer to a location settings check. */
public class LocationSettingsResponse {
}
