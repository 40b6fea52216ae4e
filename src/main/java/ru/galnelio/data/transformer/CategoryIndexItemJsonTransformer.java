/*
 * Stamps each category object in an array with its position under index; single objects pass
 * through unchanged.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonTransformer;

public class CategoryIndexItemJsonTransformer extends JsonTransformer {

    @Inject
    public CategoryIndexItemJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {

        return jsonObject;
    }

    @Override
    public final JSONArray convertJsonArray(JSONArray jsonArray) {
        JSONArray convertedJsonArray = new JSONArray();
        for (int index = 0; index < jsonArray.length(); index++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                // index is the position in the input array, not in the output: for [a, 7, b] the
                // non-object 7 throws and is dropped, so a gets 0 and b gets 2.
                jsonObject.put("index", index);

                convertedJsonArray.put(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return convertedJsonArray;
    }
}
