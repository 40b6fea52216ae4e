/*
 * Copies a center point's coordinates into flat longitude and latitude fields on the same object,
 * leaving center itself in place.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ParkingUtilsKt;
import unnamed.JsonTransformer;

public class CenterJsonTransformer extends JsonTransformer {

    @Inject
    public CenterJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        try {
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "center")) {
                JSONObject children = jsonObject.getJSONObject("center");
                if (children != null) {
                    JSONArray coordinatesJSONArray = children.getJSONArray("coordinates");
                    if (coordinatesJSONArray != null && coordinatesJSONArray.length() > 0) {
                        // The coordinates are read longitude first, then latitude, so [30.3, 59.9]
                        // gives longitude 30.3 and latitude 59.9; a center without coordinates
                        // throws, and the object is returned unchanged.
                        jsonObject.put("longitude", coordinatesJSONArray.get(0));
                        jsonObject.put("latitude", coordinatesJSONArray.get(1));
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }
}
