/*
 * Parses a geometry JSON string into a Location, where the type field decides how the coordinates
 * array is read. Point keeps a flat list of numbers, LineString keeps a list of number lists, and
 * Polygon keeps a list of rings of number lists built by parsePolygonCoordinates. Parse failures
 * are printed and turned into null, either for the whole Location or only for its coordinates.
 */
package ru.galnelio.data.mapper.mapobject;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.domain.entity.mapobject.Location;

public class LocationJsonMapper {

    @Inject
    public LocationJsonMapper() {

    }

    public static Location parseLocation(String locationJson){
        Location result = null;
        ArrayList pointCoordinates = null;
        ArrayList lineStringCoordinates = null;
        ArrayList polygonCoordinates;

        JSONObject jsonObject;

        try {
            // Malformed JSON ends the parse with null before any Location is made.
            jsonObject = new JSONObject(locationJson);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        // A missing or JSON-null type gives null, because the coordinates cannot be read without a
        // type.
        if (jsonObject.has("type") && !jsonObject.isNull("type")){
            result = new Location();
            try {
                result.setType(jsonObject.getString("type"));
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

        // Without coordinates, the Location keeps only its type.
        if(jsonObject.has("coordinates") && !jsonObject.isNull("coordinates")) {
            JSONArray coordinates;
            try {
                // A coordinates value that is not an array discards the whole Location.
                coordinates = jsonObject.getJSONArray("coordinates");
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            // Type names are compared exactly, so an unknown or differently cased type such as
            // "point" returns a Location with no coordinates set.
            if (result.getType().equals("Point")) {
                try {
                    pointCoordinates = new ArrayList<>();
                    Double value;
                    // For [37.6, 55.7] this gives [37.6, 55.7]. Any non-numeric entry makes the
                    // point list null, but the Location is still returned.
                    for (int i = 0; i < coordinates.length(); i++){
                       value = coordinates.getDouble(i);
                       pointCoordinates.add(value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    pointCoordinates = null;
                }
                result.setPointCoordinates(pointCoordinates);
            } else if (result.getType().equals("LineString")){
                try {
                    lineStringCoordinates = new ArrayList<>();

                    JSONArray point;
                    ArrayList<Double> pointList;
                    for (int i = 0; i < coordinates.length(); i++){
                        point = coordinates.getJSONArray(i);
                        pointList = new ArrayList<>();
                        for (int j = 0; j < point.length(); j++){
                            pointList.add(point.getDouble(j));
                        }
                        // Empty inner arrays are dropped, so [[1,2],[],[3,4]] becomes two points.
                        if (!pointList.isEmpty())
                            lineStringCoordinates.add(pointList);
                    }
                } catch (JSONException e) {
                    // One bad point nulls the whole line list, not just that point.
                    e.printStackTrace();
                    lineStringCoordinates = null;
                }

                result.setLineStringCoordinates(lineStringCoordinates);
            } else if (result.getType().equals("Polygon")){
                // A null return from the polygon parser is stored as it is.
                polygonCoordinates = parsePolygonCoordinates(coordinates);
                result.setPolygonCoordinates(polygonCoordinates);
            }
        }


        return result;
    }

    // Parses an array of rings, each an array of coordinate arrays; empty entries are skipped
    public static ArrayList parsePolygonCoordinates(JSONArray coordinates){
        ArrayList result = new ArrayList<>();
        ArrayList polygon;
        ArrayList point;
        JSONArray jsonPolygon;
        JSONArray jsonPoint;
        try {
            for (int i = 0; i < coordinates.length(); i++){
                jsonPolygon = coordinates.getJSONArray(i);
                polygon = new ArrayList<>();
                for (int j = 0; j < jsonPolygon.length(); j++){
                    jsonPoint = jsonPolygon.getJSONArray(j);
                    point = new ArrayList<>();
                    for (int k = 0; k < jsonPoint.length(); k++){
                        point.add(jsonPoint.getDouble(k));
                    }
                    // Empty points and empty rings are dropped, so [[[1,2],[]],[]] yields one ring
                    // that holds one point.
                    if (!point.isEmpty())
                        polygon.add(point);

                }
                if (!polygon.isEmpty())
                    result.add(polygon);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any failure discards every ring parsed so far and returns null instead of a partial
            // list.
            result = null;
        }
        return result;
    }
}
