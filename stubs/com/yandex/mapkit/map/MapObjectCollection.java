/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

/** A group of map objects; removing an object makes it invalid. */
public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();

    public MapObjectCollection(MapObjectCollection parent) { super(parent); }

    public MapObjectCollection addCollection() { return add(new MapObjectCollection(this)); }

    public PlacemarkMapObject addPlacemark(Point point) { return add(new PlacemarkMapObject(this, point)); }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        PlacemarkMapObject placemark = addPlacemark(point);
        placemark.setIcon(image);
        return placemark;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image, IconStyle style) {
        PlacemarkMapObject placemark = addPlacemark(point);
        placemark.setIcon(image, style);
        return placemark;
    }

    public PolylineMapObject addPolyline(Polyline polyline) { return add(new PolylineMapObject(this, polyline)); }

    public PolygonMapObject addPolygon(Polygon polygon) { return add(new PolygonMapObject(this, polygon)); }

    public void remove(MapObject mapObject) {
        if (children.remove(mapObject)) release(mapObject);
    }

    public void clear() {
        for (MapObject child : new ArrayList<>(children)) release(child);
        children.clear();
    }

    /** The objects now in this collection, in the order they were added. */
    public List<MapObject> getChildren() { return new ArrayList<>(children); }

    private <T extends MapObject> T add(T mapObject) {
        children.add(mapObject);
        return mapObject;
    }

    private static void release(MapObject mapObject) {
        if (mapObject instanceof MapObjectCollection) ((MapObjectCollection) mapObject).clear();
        mapObject.invalidate();
    }
}
