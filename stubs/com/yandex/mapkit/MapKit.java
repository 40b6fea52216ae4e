/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit;

import com.yandex.mapkit.location.Location;
import com.yandex.mapkit.location.LocationManager;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.storage.StorageManager;
import com.yandex.mapkit.user_location.UserLocationLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The MapKit instance: storage, location managers and user-location layers. No device location is
 * read; {@link #deliverLocation} hands a location to every manager and layer made here (for tests).
 */
public class MapKit {
    private final StorageManager storageManager = new StorageManager();
    private final List<LocationManager> locationManagers = new ArrayList<>();
    private final List<UserLocationLayer> userLocationLayers = new ArrayList<>();
    private boolean started;
    private Location lastLocation;

    public StorageManager getStorageManager() { return storageManager; }

    public void onStart() { started = true; }

    public void onStop() { started = false; }

    public boolean isStarted() { return started; }

    public LocationManager createLocationManager() {
        LocationManager manager = new LocationManager();
        locationManagers.add(manager);
        return manager;
    }

    public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) {
        UserLocationLayer layer = new UserLocationLayer(mapWindow, lastLocation);
        userLocationLayers.add(layer);
        return layer;
    }

    /** Gives a location to every location manager and user-location layer created by this instance. */
    public void deliverLocation(Location location) {
        lastLocation = location;
        for (LocationManager manager : new ArrayList<>(locationManagers)) manager.deliver(location);
        for (UserLocationLayer layer : new ArrayList<>(userLocationLayers)) layer.onLocation(location);
    }
}
