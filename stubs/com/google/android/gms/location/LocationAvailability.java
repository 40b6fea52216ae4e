/* Stand-in for Google Play services (the app must run without Google hosts): plain classes with the members the app calls. */
package com.google.android.gms.location;

/** Whether locations can be had now. */
public class LocationAvailability {
    private final boolean available;

    public LocationAvailability(boolean available) { this.available = available; }

    public boolean isLocationAvailable() { return available; }
}
