/*
 * Renames a user document's "_id" to "id" in place, requiring an integer value, and returns the
 * same object; on a conversion error it is printed and the object comes back unchanged.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractJsonTransformer;
import unnamed.ParkingUtilsKt;

public class UserDocumentJsonTransformer extends AbstractJsonTransformer {
    @Inject
    public UserDocumentJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        try {
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "_id")) {
                // The new key is put before "_id" is removed, so a failing getInt leaves the
                // object unchanged.
                jsonObject.put("id", jsonObject.getInt("_id"));
                jsonObject.remove("_id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
