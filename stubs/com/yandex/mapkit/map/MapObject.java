/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * An object on the map: user data, visibility, z-index and tap listeners. It stays valid until it is
 * removed from its collection. {@link #tap} delivers a tap as the map would.
 */
public class MapObject {
    private final MapObjectCollection parent;
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();
    private Object userData;
    private boolean visible = true;
    private boolean valid = true;
    private float zIndex;

    protected MapObject(MapObjectCollection parent) { this.parent = parent; }

    public MapObjectCollection getParent() { return parent; }

    public Object getUserData() { return userData; }

    public void setUserData(Object userData) { this.userData = userData; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isValid() { return valid; }

    void invalidate() { valid = false; }

    public float getZIndex() { return zIndex; }

    public void setZIndex(float zIndex) { this.zIndex = zIndex; }

    public void addTapListener(MapObjectTapListener listener) {
        if (!tapListeners.contains(listener)) tapListeners.add(listener);
    }

    public void removeTapListener(MapObjectTapListener listener) { tapListeners.remove(listener); }

    /** Hands a tap at point to the listeners, last added first, until one handles it. */
    public boolean tap(Point point) {
        if (!valid || !visible) return false;
        List<MapObjectTapListener> listeners = new ArrayList<>(tapListeners);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).onMapObjectTap(this, point)) return true;
        }
        return parent != null && parent.tap(point);
    }
}
