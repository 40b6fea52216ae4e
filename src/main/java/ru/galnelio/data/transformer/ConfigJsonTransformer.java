/*
 * Prepares the app configuration JSON for local storage by editing the object in place. It fixes
 * the id to 1, stores nested structures such as pay methods, features, locales and token settings
 * as JSON strings under their own or Json-suffixed keys, and runs vehicle types and each
 * pay-method category through their transformers. The static helper scans the converted pay-method
 * lists for a googlePay entry with token settings, and convertJsonObject puts what it finds under
 * tokenSettings. The final step then turns tokenSettings into tokenSettingsJson, so that step must
 * stay after the pay-method step.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbonementSource;
import unnamed.JsonTransformer;

public class ConfigJsonTransformer extends JsonTransformer {

    public final VehicleTypeJsonTransformer vehicleTypeTransformer;
    public final PayMethodsJsonTransformer payMethodsTransformer;

    @Inject
    public ConfigJsonTransformer(AbonementSource localeProvider, VehicleTypeJsonTransformer vehicleTypeTransformer, PayMethodsJsonTransformer payMethodsTransformer) {
        this.vehicleTypeTransformer = vehicleTypeTransformer;
        this.payMethodsTransformer = payMethodsTransformer;
    }

    /**
     * Returns a one-entry object mapping the matching entry's provider to its tokenSettings, or
     * null when no element has method googlePay with non-null tokenSettings; each match replaces
     * the previous result, so the last one in the array wins.
     */
    public static JSONObject extractGooglePayTokenSettings(JSONArray jsonArray) {
        JSONObject result = null;
        for (int index = 0; index < jsonArray.length(); index++) {
            try {
                // A non-object element throws here and is skipped by the catch, and the scan goes
                // on with the next index.
                JSONObject categoryJson = jsonArray.getJSONObject(index);
                if (categoryJson.has("method") && !categoryJson.isNull("method")) {
                    String method = categoryJson.getString("method");
                    if (method == null || !method.equals("googlePay")) continue;
                    if (!categoryJson.has("tokenSettings") || categoryJson.isNull("tokenSettings"))
                        continue;
                    String provider = "";
                    if (categoryJson.has("provider") && !categoryJson.isNull("provider")) {
                        provider = categoryJson.getString("provider");
                    }
                    // A new object is made for each match, so earlier matches are not merged in;
                    // two googlePay entries from different providers yield only the second
                    // provider's key.
                    result = new JSONObject();
                    result.put(provider, categoryJson.getJSONObject("tokenSettings"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        // One try covers all steps, so the first JSONException skips every later step and the
        // partly converted object is returned.
        try {
            // The id is constant, so every config object converted here carries the same id, 1.
            jsonObject.put("id", 1);
            if (jsonObject.has("city") && !jsonObject.isNull("city")) {
                jsonObject.put("city", jsonObject.getString("city"));
            }

            if (jsonObject.has("timezone") && !jsonObject.isNull("timezone")) {
                jsonObject.put("timezone", jsonObject.getString("timezone"));
            }

            if (jsonObject.has("contentCssUrl") && !jsonObject.isNull("contentCssUrl")) {
                jsonObject.put("contentCssUrl", jsonObject.getString("contentCssUrl"));
            }

            if (jsonObject.has("minRefillSum") && !jsonObject.isNull("minRefillSum")) {
                // getInt truncates a numeric value, so 150.0 is stored back as the int 150; the
                // reservation settings below are handled the same way.
                jsonObject.put("minRefillSum", jsonObject.getInt("minRefillSum"));
            }

            if (jsonObject.has("mapOccupancyColorsStrategy") && !jsonObject.isNull("mapOccupancyColorsStrategy")) {
                // The source object stays under mapOccupancyColorsStrategy and its JSON text is
                // added beside it under the Json-suffixed key; the timeout setting below is
                // handled the same way.
                jsonObject.put("mapOccupancyColorsStrategyJson", jsonObject.getJSONObject("mapOccupancyColorsStrategy").toString());
            }

            if (jsonObject.has("parkingCongestionRelevanceTimeout") && !jsonObject.isNull("parkingCongestionRelevanceTimeout")) {
                jsonObject.put("parkingCongestionRelevanceTimeoutJson", jsonObject.getJSONObject("parkingCongestionRelevanceTimeout").toString());
            }

            if (jsonObject.has("payMethods") && !jsonObject.isNull("payMethods")) {
                JSONObject payMethodsJsonTemp = jsonObject.getJSONObject("payMethods");
                // payMethodsJson collects the converted list of each category and is stored as
                // text; the payMethods key itself is not replaced.
                JSONObject payMethodsJson = new JSONObject();

                // A missing category is left out (its list stays null); the others are still converted.
                JSONObject googlePayTokenSettings;
                if (payMethodsJsonTemp.has("refill") && !payMethodsJsonTemp.isNull("refill")) {
                    JSONArray outputArray1 = payMethodsTransformer.convertJsonArray(payMethodsJsonTemp.getJSONArray("refill"));
                    // Each category's converted list is searched for googlePay settings, and a
                    // match overwrites tokenSettings; categories are checked in the order refill,
                    // abonement, reservation, fine, evacuation, benefit, so the last of these with
                    // a match decides, and if none matches, any tokenSettings already in the input
                    // stays.
                    googlePayTokenSettings = extractGooglePayTokenSettings(outputArray1);
                    if (googlePayTokenSettings != null) {
                        jsonObject.put("tokenSettings", googlePayTokenSettings);
                    }
                    payMethodsJson.put("refill", outputArray1);
                }
                if (payMethodsJsonTemp.has("abonement") && !payMethodsJsonTemp.isNull("abonement")) {
                    JSONArray outputArray2 = payMethodsTransformer.convertJsonArray(payMethodsJsonTemp.getJSONArray("abonement"));
                    googlePayTokenSettings = extractGooglePayTokenSettings(outputArray2);
                    if (googlePayTokenSettings != null) {
                        jsonObject.put("tokenSettings", googlePayTokenSettings);
                    }
                    payMethodsJson.put("abonement", outputArray2);
                }
                if (payMethodsJsonTemp.has("reservation") && !payMethodsJsonTemp.isNull("reservation")) {
                    JSONArray outputArray3 = payMethodsTransformer.convertJsonArray(payMethodsJsonTemp.getJSONArray("reservation"));
                    googlePayTokenSettings = extractGooglePayTokenSettings(outputArray3);
                    if (googlePayTokenSettings != null) {
                        jsonObject.put("tokenSettings", googlePayTokenSettings);
                    }
                    payMethodsJson.put("reservation", outputArray3);
                }
                if (payMethodsJsonTemp.has("fine") && !payMethodsJsonTemp.isNull("fine")) {
                    JSONArray outputArray4 = payMethodsTransformer.convertJsonArray(payMethodsJsonTemp.getJSONArray("fine"));
                    googlePayTokenSettings = extractGooglePayTokenSettings(outputArray4);
                    if (googlePayTokenSettings != null) {
                        jsonObject.put("tokenSettings", googlePayTokenSettings);
                    }
                    payMethodsJson.put("fine", outputArray4);
                }
                if (payMethodsJsonTemp.has("evacuation") && !payMethodsJsonTemp.isNull("evacuation")) {
                    JSONArray outputArray5 = payMethodsTransformer.convertJsonArray(payMethodsJsonTemp.getJSONArray("evacuation"));
                    googlePayTokenSettings = extractGooglePayTokenSettings(outputArray5);
                    if (googlePayTokenSettings != null) {
                        jsonObject.put("tokenSettings", googlePayTokenSettings);
                    }
                    payMethodsJson.put("evacuation", outputArray5);
                }

                if (payMethodsJsonTemp.has("benefit") && !payMethodsJsonTemp.isNull("benefit")) {
                    JSONArray outputArray6 = payMethodsTransformer.convertJsonArray(payMethodsJsonTemp.getJSONArray("benefit"));
                    googlePayTokenSettings = extractGooglePayTokenSettings(outputArray6);
                    if (googlePayTokenSettings != null) {
                        jsonObject.put("tokenSettings", googlePayTokenSettings);
                    }
                    payMethodsJson.put("benefit", outputArray6);
                }

                jsonObject.put("payMethodsJson", payMethodsJson.toString());

            }

            if (jsonObject.has("vehicleTypes") && !jsonObject.isNull("vehicleTypes")) {
                JSONArray vehicleTypesJson = jsonObject.getJSONArray("vehicleTypes");
                // The transformer's returned array is ignored and the same array is put back, so
                // only changes made to it in place take effect.
                vehicleTypeTransformer.convertJsonArray(vehicleTypesJson);
                jsonObject.put("vehicleTypes", vehicleTypesJson);
            }

            if (jsonObject.has("bankCardsBindProviders") && !jsonObject.isNull("bankCardsBindProviders")) {
                JSONArray bankCardsBindProvidersJson = jsonObject.getJSONArray("bankCardsBindProviders");
                // The array's JSON text replaces the array under the same key; features and
                // paymentServicesHash below are replaced the same way.
                jsonObject.put("bankCardsBindProviders", bankCardsBindProvidersJson.toString());

            }

            if (jsonObject.has("refillSums") && !jsonObject.isNull("refillSums")) {
                JSONArray refillSumsJson = jsonObject.getJSONArray("refillSums");
                // refillSums is put back unchanged and stays a JSON array.
                jsonObject.put("refillSums", refillSumsJson);
            }

            if (jsonObject.has("contacts") && !jsonObject.isNull("contacts")) {
                JSONObject userJson = jsonObject.getJSONObject("contacts");
                // contacts is given the same constant id, 1, as the config.
                userJson.put("id", 1);
                jsonObject.put("contacts", userJson);

            }

            if (jsonObject.has("features") && !jsonObject.isNull("features")) {
                JSONObject featuresJson = jsonObject.getJSONObject("features");
                jsonObject.put("features", featuresJson.toString());

            }

            if (jsonObject.has("paymentServicesHash") && !jsonObject.isNull("paymentServicesHash")) {
                JSONObject paymentServicesJson = jsonObject.getJSONObject("paymentServicesHash");
                jsonObject.put("paymentServicesHash", paymentServicesJson.toString());

            }

            if (jsonObject.has("locales") && !jsonObject.isNull("locales")) {
                JSONArray arrayLocales = jsonObject.getJSONArray("locales");
                for (int i = 0; i < arrayLocales.length(); i++) {
                    JSONObject localeObj = arrayLocales.getJSONObject(i);
                    // A locale that is not an object throws and ends the whole conversion through
                    // the outer catch; a locale without a name is left untouched, location
                    // included.
                    if (localeObj != null && localeObj.has("name") && !localeObj.isNull("name")) {
                        String nameLocaleObj = localeObj.getString("name");
                        localeObj.put("name", nameLocaleObj);
                        // A missing "location" yields null and the locale is kept without it.
                        JSONObject locationObj = localeObj.optJSONObject("location");
                        if (locationObj != null && locationObj.has("coordinates")) {
                            if (locationObj.has("type") && !locationObj.isNull("type") && locationObj.getString("type").equals("Point")) {
                                // Only a location whose type is exactly Point gets
                                // pointCoordinates, which holds the same value as coordinates;
                                // e.g. {type: Point, coordinates: [30.3, 59.9]} gains
                                // pointCoordinates [30.3, 59.9].
                                locationObj.put("pointCoordinates", locationObj.get("coordinates"));
                            }
                        }
                    }
                }
                // The edited locales are stored as one JSON string under locales.
                jsonObject.put("locales", arrayLocales.toString());
            }

            if (jsonObject.has("pastReservationDays") && !jsonObject.isNull("pastReservationDays")) {
                int pastReservationDays = jsonObject.getInt("pastReservationDays");
                jsonObject.put("pastReservationDays", pastReservationDays);
            }

            if (jsonObject.has("pastMinReservationTime") && !jsonObject.isNull("pastMinReservationTime")) {
                int pastMinReservationTime = jsonObject.getInt("pastMinReservationTime");
                jsonObject.put("pastMinReservationTime", pastMinReservationTime);
            }

            if (jsonObject.has("pastReservationTimeStep") && !jsonObject.isNull("pastReservationTimeStep")) {
                int pastReservationTimeStep = jsonObject.getInt("pastReservationTimeStep");
                jsonObject.put("pastReservationTimeStep", pastReservationTimeStep);
            }

            if (jsonObject.has("tokenSettings") && !jsonObject.isNull("tokenSettings")) {

                JSONObject tokenSettings = jsonObject.getJSONObject("tokenSettings");
                String payService = "";
                // The two provider keys are checked in this fixed order, so settings that hold
                // both use the first; any other provider name leaves no service chosen.
                if (tokenSettings.has("tprs") && !tokenSettings.isNull("tprs")) {
                    payService = "tprs";
                } else if (tokenSettings.has("vtb") && !tokenSettings.isNull("vtb")) {
                    payService = "vtb";
                }

                if (!payService.isEmpty()) {
                    // The chosen provider's settings move under payService and gain id 1 and the
                    // provider's name, and the wrapper also gets id 1; e.g. {p: {k: v}} for a
                    // chosen key p becomes {payService: {k: v, id: 1, name: p}, id: 1}.
                    JSONObject payServiceObj = tokenSettings.getJSONObject(payService);
                    tokenSettings.remove(payService);
                    payServiceObj.put("id", 1);
                    payServiceObj.put("name", payService);
                    tokenSettings.put("payService", payServiceObj);
                    tokenSettings.put("id", 1);

                    // Only the JSON text is stored, under tokenSettingsJson; the tokenSettings key
                    // still holds the edited object.
                    jsonObject.put("tokenSettingsJson", tokenSettings.toString());
                } else {
                    // Settings with neither provider key store an empty string here, and the
                    // tokenSettings object is left as it was.
                    jsonObject.put("tokenSettingsJson", "");
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
