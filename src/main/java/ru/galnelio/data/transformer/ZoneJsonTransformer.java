/*
 * Flattens a parking zone object for one city. The id is taken from "_id" or "id" and paired with
 * a composite primary key. Prices are stored as JSON text under "pricesJson", the type is
 * lowercased, and the center is kept as a string. convertJsonObject returns its input untouched,
 * so only buildWithCityId transforms, and a JSONException stops the copy with the partial result
 * returned.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractJsonTransformer;
import unnamed.ParkingUtilsKt;

public class ZoneJsonTransformer extends AbstractJsonTransformer {
    @Inject
    public ZoneJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        return jsonObject;
    }

    public final JSONObject buildWithCityId(JSONObject sourceJson,String cityId){
        JSONObject jsonObject = new JSONObject();
        try {
            //Обработка _id или id
            if (ParkingUtilsKt.hasNonNullField(sourceJson,"_id")) {
                jsonObject.put("id", sourceJson.getInt("_id"));
                // The primary key concatenates city and id, e.g. cityId "7" and _id 15 give "715".
                jsonObject.put("primaryKey", cityId + sourceJson.getInt("_id"));
            }else {
                // With neither a non-null "_id" nor a usable "id", getInt throws and the catch
                // returns an empty object, without even the cityId.
                jsonObject.put("id", sourceJson.getInt("id"));
                jsonObject.put("primaryKey", cityId + sourceJson.getInt("id"));
            }

            if (ParkingUtilsKt.hasNonNullField(sourceJson,"number")) {
                jsonObject.put("number", sourceJson.getString("number"));
            }
            if (ParkingUtilsKt.hasNonNullField(sourceJson,"description")) {
                jsonObject.put("description", sourceJson.getString("description"));
            }
            if (ParkingUtilsKt.hasNonNullField(sourceJson,"prices")) {
                // The prices array is renamed to "pricesJson" and stored as its JSON text.
                jsonObject.put("pricesJson", sourceJson.getJSONArray("prices").toString());
            }
            if (ParkingUtilsKt.hasNonNullField(sourceJson,"type")) {
                // Lowercased so that, e.g., "PAID" and "paid" are stored alike.
                jsonObject.put("type", sourceJson.getString("type").toLowerCase());
            }
            if (ParkingUtilsKt.hasNonNullField(sourceJson,"center")) {
                //center может прийти объектом или уже строкой
                try{
                    jsonObject.put("center", sourceJson.getJSONObject("center").toString());
                }catch (JSONException exception){
                    jsonObject.put("center", sourceJson.getString("center"));
                }
            }
            if (ParkingUtilsKt.hasNonNullField(sourceJson,"nearSocialObjects")) {
                // org.json's getBoolean accepts a boolean or the strings "true"/"false"; anything
                // else throws and ends the copy here.
                jsonObject.put("nearSocialObjects", sourceJson.getBoolean("nearSocialObjects"));
            }

            jsonObject.put("cityId", cityId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
