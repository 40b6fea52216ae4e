/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

/** Where the camera looks: target, zoom, azimuth and tilt (degrees). */
public class CameraPosition {
    private final Point target;
    private final float zoom;
    private final float azimuth;
    private final float tilt;

    public CameraPosition(Point target, float zoom, float azimuth, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.azimuth = azimuth;
        this.tilt = tilt;
    }

    public Point getTarget() { return target; }

    public float getZoom() { return zoom; }

    public float getAzimuth() { return azimuth; }

    public float getTilt() { return tilt; }

    @Override
    public String toString() {
        return "CameraPosition(" + target + ", zoom=" + zoom + ", azimuth=" + azimuth + ", tilt=" + tilt + ")";
    }
}
