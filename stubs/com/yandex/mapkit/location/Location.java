/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.location;

import com.yandex.mapkit.geometry.Point;

/** A device location: position, and accuracy (metres) and speed (m/s) when known. */
public class Location {
    private final Point position;
    private final Double accuracy;
    private final Double speed;

    public Location(Point position, Double accuracy, Double speed) {
        this.position = position;
        this.accuracy = accuracy;
        this.speed = speed;
    }

    public Point getPosition() { return position; }

    public Double getAccuracy() { return accuracy; }

    public Double getSpeed() { return speed; }
}
