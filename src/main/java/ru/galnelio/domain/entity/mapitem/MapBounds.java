/*
 * Holds a latitude and longitude rectangle as four nullable Double values and converts it to and
 * from a four-element list ordered minLat, maxLat, minLon, maxLon. Both static map overloads use
 * that same order, so a list written by one reads back equal through the other.
 */
package ru.galnelio.domain.entity.mapitem;

import java.util.Arrays;
import java.util.List;

public class MapBounds {

    /**
     * Fields are final and set only in the constructor, so an instance never changes after
     * creation; any of the four may be null.
     */
    private final Double minLat;
    private final Double maxLat;
    private final Double minLon;
    private final Double maxLon;

    public MapBounds(Double minLat, Double maxLat, Double minLon, Double maxLon) {
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLon = minLon;
        this.maxLon = maxLon;
    }

    /**
     * Reads the first four elements by position: a shorter list throws IndexOutOfBoundsException,
     * extra elements are ignored, and a null list throws NullPointerException.
     */
    public static MapBounds map(List<Double> bounds) {
        return new MapBounds(
                bounds.get(0),
                bounds.get(1),
                bounds.get(2),
                bounds.get(3)
        );
    }

    /**
     * The returned list has a fixed size: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<Double> map(MapBounds mapBounds) {
        return Arrays.asList(
                mapBounds.getMinLat(),
                mapBounds.getMaxLat(),
                mapBounds.getMinLon(),
                mapBounds.getMaxLon()
        );
    }

    public Double getMaxLat() {
        return maxLat;
    }

    public Double getMaxLon() {
        return maxLon;
    }

    public Double getMinLat() {
        return minLat;
    }

    public Double getMinLon() {
        return minLon;
    }

    @Override
    public String toString() {
        return "MapBounds{" +
                "minLat=" + minLat +
                ", maxLat=" + maxLat +
                ", minLon=" + minLon +
                ", maxLon=" + maxLon +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapBounds mapBounds = (MapBounds) o;

        // Each field is compared null-safely: two nulls match, and null against a value does not.
        if (minLat != null ? !minLat.equals(mapBounds.minLat) : mapBounds.minLat != null) return false;
        if (maxLat != null ? !maxLat.equals(mapBounds.maxLat) : mapBounds.maxLat != null) return false;
        if (minLon != null ? !minLon.equals(mapBounds.minLon) : mapBounds.minLon != null) return false;
        return maxLon != null ? maxLon.equals(mapBounds.maxLon) : mapBounds.maxLon == null;

    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals, with null counting as 0, so equal bounds always
        // hash alike.
        int result = minLat != null ? minLat.hashCode() : 0;
        result = 31 * result + (maxLat != null ? maxLat.hashCode() : 0);
        result = 31 * result + (minLon != null ? minLon.hashCode() : 0);
        result = 31 * result + (maxLon != null ? maxLon.hashCode() : 0);
        return result;
    }
}
