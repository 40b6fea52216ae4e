/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.location.Location;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.MapWindow;

/**
 * Shows the user's position on a map window. It learns the position from MapKit.deliverLocation;
 * until then it has no camera position and its view does not exist.
 */
public class UserLocationLayer {
    private final MapWindow mapWindow;
    private Location location;
    private boolean visible;
    private boolean headingEnabled;
    private UserLocationObjectListener objectListener;
    private UserLocationView view;

    public UserLocationLayer(MapWindow mapWindow, Location location) {
        this.mapWindow = mapWindow;
        this.location = location;
    }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (visible) onLocation(location);
    }

    public boolean isHeadingEnabled() { return headingEnabled; }

    public void setHeadingEnabled(boolean headingEnabled) { this.headingEnabled = headingEnabled; }

    public void setObjectListener(UserLocationObjectListener objectListener) {
        this.objectListener = objectListener;
        onLocation(location);
    }

    /** A camera on the user's position at the map's current zoom, or null while it is unknown. */
    public CameraPosition cameraPosition() {
        if (location == null) return null;
        float zoom = mapWindow == null ? 16f : mapWindow.getMap().getCameraPosition().getZoom();
        return new CameraPosition(location.getPosition(), zoom, 0f, 0f);
    }

    /** Takes a new position; the object listener hears of the view's creation, then of its updates. */
    public void onLocation(Location newLocation) {
        if (newLocation == null) return;
        location = newLocation;
        if (!visible || objectListener == null) return;
        if (view == null) {
            view = new UserLocationView(newLocation.getPosition());
            objectListener.onObjectAdded(view);
        } else {
            view.getPin().setGeometry(newLocation.getPosition());
            view.getArrow().setGeometry(newLocation.getPosition());
            objectListener.onObjectUpdated(view, new ObjectEvent());
        }
    }
}
