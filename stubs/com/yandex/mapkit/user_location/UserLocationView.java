/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PlacemarkMapObject;

/** The user's position on the map: pin, arrow and accuracy circle. */
public class UserLocationView {
    private final MapObjectCollection objects = new MapObjectCollection(null);
    private final PlacemarkMapObject pin;
    private final PlacemarkMapObject arrow;
    private final CircleMapObject accuracyCircle = new CircleMapObject(objects);

    public UserLocationView(Point position) {
        pin = objects.addPlacemark(position);
        arrow = objects.addPlacemark(position);
    }

    public PlacemarkMapObject getPin() { return pin; }

    public PlacemarkMapObject getArrow() { return arrow; }

    public CircleMapObject getAccuracyCircle() { return accuracyCircle; }
}
