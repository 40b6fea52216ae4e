/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.geometry;

import java.util.ArrayList;
import java.util.List;

/** An open line of points. */
public class Polyline {
    private final List<Point> points;

    public Polyline(List<Point> points) { this.points = new ArrayList<>(points); }

    public List<Point> getPoints() { return points; }
}
