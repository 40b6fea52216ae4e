/*
 * Marks a reservation JSON object as ended today, in place. Nested legalEntityDriver and
 * legalEntity objects are swapped for their JSON text under keys ending in "Json", and
 * "endedToday" is set to true. A JSONException stops the remaining steps, and the same object is
 * returned either way.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonObjectTransformer;
import unnamed.ParkingUtilsKt;

public class ReservationEndedTodayTransformer extends JsonObjectTransformer {
    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        try {
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "legalEntityDriver")) {
                JSONObject obj = jsonObject.getJSONObject("legalEntityDriver");
                String legalEntityDriverJson = obj.toString();

                // The original key is removed so only the text form remains; a consumer reading
                // "legalEntityDriver" will no longer find it.
                jsonObject.remove("legalEntityDriver");
                jsonObject.put("legalEntityDriverJson", legalEntityDriverJson);
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObject, "legalEntity")) {
                JSONObject legalEntity = jsonObject.getJSONObject("legalEntity");
                String legalEntityJson = legalEntity.toString();

                jsonObject.remove("legalEntity");
                jsonObject.put("legalEntityJson", legalEntityJson);
            }

            // Set after the swaps, so it is missing if either of them threw.
            jsonObject.put("endedToday", true);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return jsonObject;
    }

    @Inject
    public ReservationEndedTodayTransformer() {

    }
}
