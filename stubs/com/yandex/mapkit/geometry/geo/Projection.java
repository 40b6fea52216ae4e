/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.geometry.geo;

import com.yandex.mapkit.geometry.Point;

/** Converts between geographic points and the pixel plane of a zoom level (256 pixels a tile). */
public interface Projection {
    XYPoint worldToXY(Point point, int zoom);

    Point xyToWorld(XYPoint xyPoint, int zoom);
}
