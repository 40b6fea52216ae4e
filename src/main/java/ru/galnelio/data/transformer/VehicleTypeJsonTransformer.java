/*
 * Copies only the name and title of a vehicle type into a new object, skipping absent or null
 * ones; a JSONException ends the copy and the partial object is returned.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractJsonTransformer;

public class VehicleTypeJsonTransformer extends AbstractJsonTransformer{
    @Inject
    public VehicleTypeJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        JSONObject jsonObjectNew = new JSONObject();
        try {
            if (jsonObject.has("name") && !jsonObject.isNull("name")) {
                jsonObjectNew.put("name",jsonObject.getString("name"));
            }
            if (jsonObject.has("title") && !jsonObject.isNull("title")) {
                jsonObjectNew.put("title",jsonObject.getString("title"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObjectNew;
    }
}
