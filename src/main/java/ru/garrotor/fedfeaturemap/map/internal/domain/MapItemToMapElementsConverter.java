/*
 * Turns domain map items into drawable map elements. Each item's `Location` type decides the
 * shape: "LineString" becomes a `PolylineMapElement` and "Polygon" becomes a `PolygonMapElement`.
 * Its coordinates go through the injected `MapsCoordinateToWorldCoordinateConverter` first. Each
 * element keeps a back reference to its source item.
 */
package ru.garrotor.fedfeaturemap.map.internal.domain;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.galnelio.domain.entity.mapitem.MapItem;
import ru.galnelio.domain.entity.mapobject.Location;
import ru.galnelio.domain.entity.mapobject.MapCoordinates;

import unnamed.MapElement;
import unnamed.PolygonMapElement;
import unnamed.PolylineMapElement;

public class MapItemToMapElementsConverter {

    public final MapsCoordinateToWorldCoordinateConverter coordinateConverter;

    @Inject
    public MapItemToMapElementsConverter(MapsCoordinateToWorldCoordinateConverter coordinateConverter) {
        this.coordinateConverter = coordinateConverter;
    }

    /**
     * Always returns a new list, never null. Output order follows input order, with skipped items
     * left out.
     */
    public final ArrayList<MapElement> convertToMapElements(List<MapItem> mapItems) {
        ArrayList<MapElement> mapElements = new ArrayList<>();
        // A null input list yields an empty result instead of throwing.
        if (mapItems != null) {
            for (MapItem mapItem : mapItems) {
                Location location = mapItem.getLocation();
                // Items without a location are dropped silently.
                if (location != null) {
                    MapElement mapElement = null;
                    // Only the two string values below produce elements; any other type string
                    // falls through the switch and the item is skipped.
                    switch (location.getType()) {
                        case "LineString":
                            List<MapCoordinates> lineStringMapCoordinates = location.getLineStringMapCoordinates();
                            if (lineStringMapCoordinates != null) {
                                mapItem.getId();
                                // The cast assumes the converter returns an `ArrayList`; any other
                                // `List` implementation would throw `ClassCastException` here.
                                ArrayList lineStringCoordinates = (ArrayList) coordinateConverter.convertCoordinates(lineStringMapCoordinates);
                                mapElement = new PolylineMapElement(lineStringCoordinates);
                                mapItem.getId();
                                // The back reference lets code that receives the element, for
                                // example on a tap, find the `MapItem` it was built from.
                                mapElement.mapItem = mapItem;
                                mapElements.add(mapElement);
                            }
                            break;
                        case "Polygon":
                            List<List<MapCoordinates>> polygonMapCoordinate = location.getPolygonMapCoordinate();
                            // Both a null list and an empty list of rings skip the item, so
                            // `get(0)` below cannot go out of bounds.
                            if (polygonMapCoordinate != null && polygonMapCoordinate.size() > 0) {
                                // Only the first coordinate list is drawn. For a polygon given as
                                // [outer, inner], the inner list is dropped and no hole appears.
                                List<MapCoordinates> polygonCoordinates = polygonMapCoordinate.get(0);
                                mapItem.getId();
                                ArrayList polygonConvertedCoordinates = (ArrayList) coordinateConverter.convertCoordinates(polygonCoordinates);
                                mapElement = new PolygonMapElement(polygonConvertedCoordinates);
                                mapElement.mapItem = mapItem;
                                mapItem.getId();
                                mapElements.add(mapElement);
                            }
                            break;
                    }
                }
            }
        }
        return mapElements;
    }

}
