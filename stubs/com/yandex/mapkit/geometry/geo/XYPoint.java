/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.geometry.geo;

/** A point in the projection's pixel plane (256 pixels a tile). */
public class XYPoint {
    private final double x;
    private final double y;

    public XYPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() { return x; }

    public double getY() { return y; }
}
