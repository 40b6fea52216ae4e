package ru.galnelio.domain.entity;

/**
 * An object placed on the map at a latitude and longitude; the quad tree sorts objects by these.
 */
public abstract class GeoObject {

    protected double latitude;
    protected double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
