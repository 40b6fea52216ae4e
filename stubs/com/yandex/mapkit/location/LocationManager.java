/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.location;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its subscribers and single-update requests; a location reaches them only through
 * MapKit.deliverLocation, as there is no device here.
 */
public class LocationManager {
    private final List<LocationListener> subscribers = new ArrayList<>();
    private final List<LocationListener> singleRequests = new ArrayList<>();

    public void subscribeForLocationUpdates(double desiredAccuracy, long minTime, double minDistance,
                                            boolean allowUseInBackground, FilteringMode filteringMode,
                                            LocationListener locationListener) {
        if (!subscribers.contains(locationListener)) subscribers.add(locationListener);
    }

    public void requestSingleUpdate(LocationListener locationListener) {
        singleRequests.add(locationListener);
    }

    public void unsubscribe(LocationListener locationListener) {
        subscribers.remove(locationListener);
        singleRequests.remove(locationListener);
    }

    public List<LocationListener> getSubscribers() { return new ArrayList<>(subscribers); }

    /** Hands a location to the subscribers and to the pending single-update requests (then dropped). */
    public void deliver(Location location) {
        List<LocationListener> once = new ArrayList<>(singleRequests);
        singleRequests.clear();
        for (LocationListener listener : new ArrayList<>(subscribers)) {
            listener.onLocationStatusUpdated(LocationStatus.AVAILABLE);
            listener.onLocationUpdated(location);
        }
        for (LocationListener listener : once) listener.onLocationUpdated(location);
    }
}
