/*
 * Turns an array of feedback subject strings into objects that each hold the subject and an id
 * derived from its text; single objects pass through unchanged.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonTransformer;

public class FeedbackJsonTransformer extends JsonTransformer {

    @Inject
    public FeedbackJsonTransformer() {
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
                String feedbackText = jsonArray.getString(index);
                // The id is the string's hashCode, which Java defines from the characters alone,
                // so the same text gets the same id on every run and identical subjects share one
                // id.
                int id = (int) feedbackText.hashCode();
                JSONObject categoryJson = new JSONObject();
                categoryJson.put("id", id);
                categoryJson.put("subject", feedbackText);
                convertedJsonArray.put(categoryJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return convertedJsonArray;
    }
}
