/*
 * Flattens a terminal object from the server into a new object tied to one city. Fields are copied
 * only when present and non-null. The nested address, center, location and payment types are
 * stored as JSON text, and the category's "_id" is renamed to "id". It also derives a composite
 * primary key and a lowercase "street house" search field. convertJsonObject hands its input back
 * untouched, so only buildWithCityId does this work; a JSONException stops the copying and returns
 * whatever was built so far.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractJsonTransformer;

public class TerminalJsonTransformer extends AbstractJsonTransformer {
    @Inject
    public TerminalJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        // Returns the same instance, unmodified.
        return jsonObject;
    }

    public final JSONObject buildWithCityId(JSONObject sourceJson, String cityId){
        JSONObject jsonObject = new JSONObject();
        try {
            if (sourceJson.has("id") && !sourceJson.isNull("id")) {
                jsonObject.put("id", sourceJson.getInt("id"));
                // The key is plain string concatenation of city and id, e.g. cityId "7" and id 42
                // give "742".
                jsonObject.put("primaryKey", cityId + sourceJson.getInt("id"));
            }

            if (sourceJson.has("address") && !sourceJson.isNull("address")) {
                JSONObject address = sourceJson.getJSONObject("address");

                // The address is kept as its JSON text, not as a nested object, so readers must
                // parse it again.
                jsonObject.put("address", address.toString());

                //Если дом и улица в наличии, то добавить поле "улица дом" в нижнем регистре
                if(address.has("house") && !address.isNull("house") && address.has("street") && !address.isNull("street")) {
                    // Written only when both street and house are non-null; get().toString() also
                    // accepts a numeric house, e.g. street "Lenina" and house 5 give "lenina 5".
                    jsonObject.put("addressLowerCase", address.get("street").toString().concat(" ").concat(address.get("house").toString()).toLowerCase());
                }
            }

            if (sourceJson.has("category") && !sourceJson.isNull("category")) {
                JSONObject category = sourceJson.getJSONObject("category");
                if (category.has("_id") && !category.isNull("_id")) {
                    // getJSONObject returns the nested object held by sourceJson, so this rename
                    // also changes the caller's source object.
                    category.put("id", category.get("_id"));
                    category.remove("_id");
                }
                jsonObject.put("category", category);
            }

            if (sourceJson.has("center") && !sourceJson.isNull("center")) {
                jsonObject.put("center", sourceJson.getJSONObject("center").toString());
            }

            if (sourceJson.has("description") && !sourceJson.isNull("description")) {
                jsonObject.put("description", sourceJson.getString("description"));
            }

            if (sourceJson.has("location") && !sourceJson.isNull("location")) {
                jsonObject.put("location", sourceJson.getJSONObject("location").toString());
            }

            if (sourceJson.has("paymentTypes") && !sourceJson.isNull("paymentTypes")) {
                try{
                    // Payment types may arrive as an array or already as text; getJSONArray throws
                    // for non-arrays, and the fallback stores the raw string instead.
                    jsonObject.put("paymentTypes", sourceJson.getJSONArray("paymentTypes").toString());
                }catch (JSONException exception){
                    jsonObject.put("paymentTypes", sourceJson.getString("paymentTypes"));
                }
            }

            if (sourceJson.has("commission") && !sourceJson.isNull("commission")) {
                jsonObject.put("commission", sourceJson.getString("commission"));
            }

            if(sourceJson.has("latitude") && !sourceJson.isNull("latitude")){
                jsonObject.put("latitude", sourceJson.getDouble("latitude"));
            }

            if(sourceJson.has("longitude") && !sourceJson.isNull("longitude")){
                jsonObject.put("longitude", sourceJson.getDouble("longitude"));
            }

            // Put last, so any exception above leaves the result without a cityId.
            jsonObject.put("cityId", cityId);

        } catch (JSONException e) {
            // The error is only printed; the caller still gets the partly filled object.
            e.printStackTrace();
        }

        return jsonObject;
    }
}
