/*
 * Filters and reshapes a list of payment methods. convertJsonArray drops entries with no usable
 * "method" or with method "applePay", runs the rest through convertJsonObject and packs them into
 * a new array without gaps. convertJsonObject copies a fixed set of fields into a new object and
 * flattens availability to the boolean found under availability.mobileApp. The class keeps no
 * state between calls.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbonementSource;
import unnamed.JsonObjectTransformer;

public class PayMethodsJsonTransformer extends JsonObjectTransformer {

    @Override
    public final JSONArray convertJsonArray(JSONArray incoming) {
        JSONArray outgoing = new JSONArray();
        // Kept apart from i so skipped entries leave no holes: input [card, applePay, wallet]
        // gives output indexes 0 and 1.
        int outgoingIndex = 0;

        for (int i = 0; i < incoming.length(); i++) {
            // The try is per element, so an entry that is not an object is skipped while the loop
            // goes on.
            try {
                JSONObject incomingMethodObj = incoming.getJSONObject(i);
                if (!incomingMethodObj.has("method") || incomingMethodObj.isNull("method")
                        || incomingMethodObj.getString("method").equals("applePay")) {
                    continue;
                }

                // Calls the override below, which returns a new object; the input entry is not
                // changed.
                JSONObject convertedMethodObj = convertJsonObject(incomingMethodObj);
                outgoing.put(outgoingIndex, convertedMethodObj);
                outgoingIndex++;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return outgoing;
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject methodObj) {
        JSONObject convertedMethodObj = new JSONObject();

        try {
            if (methodObj.has("availability") && methodObj.isNull("availability") == false) {
                JSONObject availabilityObj = methodObj.getJSONObject("availability");

                if (availabilityObj.has("mobileApp") && availabilityObj.isNull("mobileApp") == false) {
                    boolean availability = availabilityObj.getBoolean("mobileApp");
                    // Only availability.mobileApp is kept, as a top-level boolean; other
                    // availability keys are dropped, and without mobileApp the key is left out.
                    convertedMethodObj.put("availability", availability);
                }
            }

            if (methodObj.has("method") && methodObj.isNull("method") == false) {
                String method = methodObj.getString("method");
                convertedMethodObj.put("method", method);
            }

            if (methodObj.has("methodName") && methodObj.isNull("methodName") == false) {
                String methodName = methodObj.getString("methodName");
                convertedMethodObj.put("methodName", methodName);
            }

            if (methodObj.has("provider") && methodObj.isNull("provider") == false) {
                String provider = methodObj.getString("provider");
                convertedMethodObj.put("provider", provider);
            }

            if (methodObj.has("providerName") && methodObj.isNull("providerName") == false) {
                String providerName = methodObj.getString("providerName");
                convertedMethodObj.put("providerName", providerName);
            }

            if (methodObj.has("commission") && methodObj.isNull("commission") == false) {
                String commission = methodObj.getString("commission");
                convertedMethodObj.put("commission", commission);
            }

            if (methodObj.has("type") && methodObj.isNull("type") == false) {
                String type = methodObj.getString("type");
                convertedMethodObj.put("type", type);
            }

            if (methodObj.has("tokenSettings") && methodObj.isNull("tokenSettings") == false) {
                JSONObject tokenSettings = methodObj.getJSONObject("tokenSettings");
                // tokenSettings is kept as an object, unlike the scalar fields above.
                convertedMethodObj.put("tokenSettings", tokenSettings);
            }
        } catch (JSONException e) {
            // A failure stops the remaining copies, but the partial object is still returned and
            // still added to the array by convertJsonArray.
            e.printStackTrace();
        }

        return convertedMethodObj;
    }

    @Inject
    public PayMethodsJsonTransformer(AbonementSource languageProvider) {
    }

}
