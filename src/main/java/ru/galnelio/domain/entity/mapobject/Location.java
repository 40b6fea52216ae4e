/*
 * Converts between a GeoJSON geometry kept as raw number lists and MapCoordinates. Each
 * *MapCoordinate getter builds new lists on every call through toMapCoordinates and
 * toMapCoordinatesList, which flip the stored [longitude, latitude] order, while
 * setPointMapCoordinate writes the other way. The three coordinate fields are independent: setting
 * one leaves the others as they were, and type is written only by setType or
 * setPointMapCoordinate.
 */
package ru.galnelio.domain.entity.mapobject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A GeoJSON geometry of a map object: its type ("Point", "LineString" or "Polygon") and the raw
 * coordinates as parsed, each position a [longitude, latitude] list. The *MapCoordinate getters
 * give the same positions as {@link MapCoordinates}, or null when no coordinates were set.
 */
public class Location {

    private String type;
    private List<Double> pointCoordinates;
    private List<List<Double>> lineStringCoordinates;
    private List<List<List<Double>>> polygonCoordinates;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Double> getPointCoordinates() {
        return pointCoordinates;
    }

    public void setPointCoordinates(List<Double> pointCoordinates) {
        this.pointCoordinates = pointCoordinates;
    }

    public List<List<Double>> getLineStringCoordinates() {
        return lineStringCoordinates;
    }

    public void setLineStringCoordinates(List<List<Double>> lineStringCoordinates) {
        this.lineStringCoordinates = lineStringCoordinates;
    }

    public List<List<List<Double>>> getPolygonCoordinates() {
        return polygonCoordinates;
    }

    public void setPolygonCoordinates(List<List<List<Double>>> polygonCoordinates) {
        this.polygonCoordinates = polygonCoordinates;
    }

    public MapCoordinates getPointMapCoordinate() {
        return toMapCoordinates(pointCoordinates);
    }

    /** Makes this location the point at the given coordinates. */
    public void setPointMapCoordinate(MapCoordinates coordinates) {
        type = "Point";
        // Replaces the point list with a new one holding longitude then latitude, in GeoJSON
        // order; a null argument throws NullPointerException, and the line and polygon coordinates
        // stay as they were.
        pointCoordinates = new ArrayList<>();
        pointCoordinates.add(coordinates.getLongitude());
        pointCoordinates.add(coordinates.getLatitude());
    }

    public List<MapCoordinates> getLineStringMapCoordinates() {
        return toMapCoordinatesList(lineStringCoordinates);
    }

    public List<List<MapCoordinates>> getPolygonMapCoordinate() {
        // A null polygon gives null; a null ring inside it becomes a null entry, because
        // toMapCoordinatesList returns null for it.
        if (polygonCoordinates == null) {
            return null;
        }
        List<List<MapCoordinates>> result = new ArrayList<>();
        for (List<List<Double>> ring : polygonCoordinates) {
            result.add(toMapCoordinatesList(ring));
        }
        return result;
    }

    // A position with fewer than two numbers gives no coordinates.
    private static MapCoordinates toMapCoordinates(List<Double> position) {
        if (position == null || position.size() < 2) {
            return null;
        }
        // Reads index 1 and then index 0, the reverse of the stored order; any numbers past the
        // second are ignored. Example: [37.6, 55.7, 120.0] gives MapCoordinates(55.7, 37.6).
        return new MapCoordinates(position.get(1), position.get(0));
    }

    private static List<MapCoordinates> toMapCoordinatesList(List<List<Double>> positions) {
        if (positions == null) {
            return null;
        }
        List<MapCoordinates> result = new ArrayList<>();
        for (List<Double> position : positions) {
            MapCoordinates coordinates = toMapCoordinates(position);
            // Positions with fewer than two numbers are dropped, so the result can be shorter than
            // the input: [[37.6, 55.7], [37.7]] gives one entry, and an empty list gives an empty
            // list.
            if (coordinates != null) {
                result.add(coordinates);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so a subclass instance can equal a Location when
        // all four fields match.
        if (!(o instanceof Location)) return false;
        Location that = (Location) o;
        return Objects.equals(type, that.type)
                && Objects.equals(pointCoordinates, that.pointCoordinates)
                && Objects.equals(lineStringCoordinates, that.lineStringCoordinates)
                && Objects.equals(polygonCoordinates, that.polygonCoordinates);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, pointCoordinates, lineStringCoordinates, polygonCoordinates);
    }
}
