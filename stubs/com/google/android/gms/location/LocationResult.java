/* Stand-in for Google Play services (the app must run without Google hosts): plain classes with the members the app calls. */
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/** One delivery of location fixes, oldest first. */
public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) { this.locations = new ArrayList<>(locations); }

    public List<Location> getLocations() { return locations; }

    public Location getLastLocation() { return locations.isEmpty() ? null : locations.get(locations.size() - 1); }
}
