/*
 * Builds a new vehicle object from server JSON. It copies label, type, plate format and user
 * document id. The plate number is normalized when its format is "local". The "legalEntityId" of
 * each driver is gathered into one flat array, and a hex color string becomes an Android color
 * int. Absent or null fields are skipped, and a JSONException ends the copy with the partial
 * object returned.
 */
package ru.galnelio.data.transformer;

import android.graphics.Color;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractJsonTransformer;
import unnamed.ParkingUtilsKt;
import unnamed.VrpNormalizer;

public class VehicleJsonTransformer extends AbstractJsonTransformer{
    @Inject
    public VehicleJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        JSONObject jsonObjectNew = new JSONObject();
        try {
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "label")) {
                jsonObjectNew.put("label",jsonObject.getString("label"));
            }
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "type")) {
                jsonObjectNew.put("type",jsonObject.getString("type"));
            }
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "vrpFormat")) {
                String vrpType = jsonObject.getString("vrpFormat");

                // The plate number is copied only inside the format check, so a vehicle without
                // "vrpFormat" loses its "vrp" too.
                if (ParkingUtilsKt.hasNonNullField(jsonObject, "vrp")) {
                    // Only the "local" format goes through VrpNormalizer.normalize; any other
                    // format keeps the raw string.
                    jsonObjectNew.put("vrp", vrpType.equals("local") ? VrpNormalizer.normalize(jsonObject.getString("vrp")) : jsonObject.getString("vrp"));
                }
            }
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "vrpFormat")) {
                jsonObjectNew.put("vrpFormat",jsonObject.getString("vrpFormat"));
            }
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "userDocumentId")) {
                jsonObjectNew.put("userDocumentId", jsonObject.getInt("userDocumentId"));
            }
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "legalEntityDrivers")) {
                JSONArray jsonArrayEntityIds = new JSONArray();
                JSONArray jsonLegalEntityDrivers = jsonObject.getJSONArray("legalEntityDrivers");


                for (int i = 0; i < jsonLegalEntityDrivers.length(); i++) {
                    // Each element must be a JSONObject; any other type throws ClassCastException,
                    // which the JSONException handler below does not catch.
                    JSONObject jsonLegalEntityDriver = (JSONObject) jsonLegalEntityDrivers.get(i);
                    if (ParkingUtilsKt.hasNonNullField(jsonLegalEntityDriver, "legalEntityId")){
                        jsonArrayEntityIds.put(jsonLegalEntityDriver.getString("legalEntityId"));
                    }
                }

                // Drivers without a non-null legalEntityId are skipped, so the array can be
                // shorter than the list or empty.
                jsonObjectNew.put("legalEntityIds", jsonArrayEntityIds);
            }
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "color")) {
                // The source color has no leading hash, e.g. "FF0000" becomes "#FF0000", which
                // Color.parseColor turns into opaque red (-65536).
                String color = "#" + jsonObject.getString("color");
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse,
                // and that exception escapes this method.
                jsonObjectNew.put("color", Color.parseColor(color));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObjectNew;
    }
}
