/*
 * Converts a domain Location into a GeoJSON-style geometry object with "type" and "coordinates"
 * keys. Each point is written as a [longitude, latitude] pair, the order GeoJSON uses. A null
 * location, a type other than Point, LineString or Polygon, or missing coordinates for the type
 * all yield an empty JSONObject.
 */
package ru.galnelio.data.repositoryimpl.mapitem;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.domain.entity.mapobject.Location;
import ru.galnelio.domain.entity.mapobject.MapCoordinates;

/**
 * Maps a location to a JSON object.
 */

public class LocationToJsonObjectMapper {

    /**
     * Constructor.
     */
    @Inject
    public LocationToJsonObjectMapper() {
    }

    /**
     * Static, so callers need no instance, even though the constructor is injectable. When
     * location is not null, getType() must not be null, because equals is called on it.
     */
    public static JSONObject toJsonObject(Location location) {
        JSONObject jsonObject = new JSONObject();
        if (location != null) {
            // A JSONException from any put is printed, and the object built up to that point is
            // returned.
            try {
                // Example: a Point at latitude 55.75, longitude 37.62 gives
                // {"type":"Point","coordinates":[37.62,55.75]}.
                if (location.getType().equals("Point")
                        && location.getPointMapCoordinate() != null) {
                    MapCoordinates mapCoordinates = location.getPointMapCoordinate();
                    JSONArray jArray = new JSONArray();
                    jArray.put(mapCoordinates.getLongitude());
                    jArray.put(mapCoordinates.getLatitude());

                    jsonObject.put("type", "Point");
                    jsonObject.put("coordinates", jArray);
                }

                // The type tests are separate ifs, but the type strings differ, so at most one
                // branch fills the object.
                if (location.getType().equals("LineString")
                        && location.getLineStringMapCoordinates() != null) {
                    // A LineString becomes an array of pairs, for example
                    // [[lon1,lat1],[lon2,lat2]]. An empty list gives "coordinates":[].
                    List<MapCoordinates> mapCoordinates = location.getLineStringMapCoordinates();
                    JSONArray jArray = new JSONArray();
                    for (MapCoordinates coordinates : mapCoordinates) {
                        JSONArray j = new JSONArray();
                        j.put(coordinates.getLongitude());
                        j.put(coordinates.getLatitude());
                        jArray.put(j);
                    }

                    jsonObject.put("type", "LineString");
                    jsonObject.put("coordinates", jArray);
                }

                // A Polygon is a list of rings, and each ring is a list of points, so the output
                // nests three levels: rings, then points, then [lon, lat].
                if (location.getType().equals("Polygon")
                        && location.getPolygonMapCoordinate() != null) {
                    List<List<MapCoordinates>> mapCoordinateList = location.getPolygonMapCoordinate();
                    JSONArray jArray = new JSONArray();

                    for (List<MapCoordinates> mapCoordinates : mapCoordinateList) {
                        JSONArray j = new JSONArray();

                        for (MapCoordinates coordinates : mapCoordinates) {
                            JSONArray jA = new JSONArray();
                            jA.put(coordinates.getLongitude());
                            jA.put(coordinates.getLatitude());
                            j.put(jA);
                        }
                        jArray.put(j);
                    }
                    jsonObject.put("type", "Polygon");
                    jsonObject.put("coordinates", jArray);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }
}
