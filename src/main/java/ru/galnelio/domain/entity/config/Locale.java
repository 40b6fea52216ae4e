/*
 * Pairs a Location with a zoom level held as a double; the zoom reads 0.0 and the location stays
 * null until their setters run.
 */
package ru.galnelio.domain.entity.config;

import ru.galnelio.domain.entity.mapobject.Location;

public class Locale {
    private Location location;
    private double zoom;

    public Location getLocation() {
        return location;
    }

    public double getZoom() {
        return zoom;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }
}
