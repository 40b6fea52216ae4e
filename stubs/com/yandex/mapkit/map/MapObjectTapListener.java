/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    /** Returns true when the tap is handled. */
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
