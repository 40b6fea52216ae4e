/*
 * Builds a new user object holding only a known set of fields from the server JSON: "_id" becomes
 * "id", then email and the name fields follow, and the nested settings.notifications object is
 * lifted to the top level. Absent or null fields are skipped, and every other field is dropped.
 * The input object is never modified. A JSONException ends the copy, and the partly filled object
 * is returned.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractJsonTransformer;
import unnamed.ParkingUtilsKt;

public class UserJsonTransformer extends AbstractJsonTransformer {

    @Inject
    public UserJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        JSONObject jsonObjectNew = new JSONObject();
        try {
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "_id")) {
                // The id is read as an int, so a non-numeric "_id" throws and nothing after it is
                // copied.
                jsonObjectNew.put("id", jsonObject.getInt("_id"));
            }

            if (jsonObject.has("email") && !jsonObject.isNull("email")) {
                jsonObjectNew.put("email", jsonObject.getString("email"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObject, "firstName")) {
                jsonObjectNew.put("firstName", jsonObject.getString("firstName"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObject, "lastName")) {
                jsonObjectNew.put("lastName", jsonObject.getString("lastName"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObject, "middleName")) {
                jsonObjectNew.put("middleName", jsonObject.getString("middleName"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObject, "fullName")) {
                jsonObjectNew.put("fullName", jsonObject.getString("fullName"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObject, "settings")) {
                JSONObject settings = jsonObject.getJSONObject("settings");
                if(settings != null) {
                    // getJSONObject throws when settings lacks "notifications"; this is the last
                    // step, so the fields copied before it are kept.
                    jsonObjectNew.put("notifications", settings.getJSONObject("notifications"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObjectNew;
    }
}
