/*
 * Rewrites a grant JSON object in place and returns that same object. It makes sure an
 * "expandOptions" entry exists and flattens the per-language "benefitName" map to the string for
 * the current language. It also hands the nested "abonement" object to AbonementJsonTransformer
 * and then stores it back as JSON text. A JSONException ends the work early, and the object comes
 * back with whatever changes were already made.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbonementSource;
import unnamed.JsonObjectTransformer;
import unnamed.ParkingUtilsKt;
import unnamed.TokenProvider;

public class GrantJsonTransformer extends JsonObjectTransformer {

    public final AbonementSource languageProvider;

    public final AbonementJsonTransformer abonementTransformer;

    @Inject
    public GrantJsonTransformer(AbonementSource languageProvider, AbonementJsonTransformer abonementTransformer) {
        this.languageProvider = languageProvider;
        this.abonementTransformer = abonementTransformer;
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObj) {
        try {
            if (!ParkingUtilsKt.hasNonNullField(jsonObj, "expandOptions")) {
                // An absent or null value becomes an empty string, so readers of the result always
                // find the key.
                jsonObj.put("expandOptions", "");
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "benefitName")) {
                String lang = ((TokenProvider) languageProvider).getLanguage();
                JSONObject benefitNameObj = jsonObj.getJSONObject("benefitName");
                String benefitNameStr;
                // If the map has no entry for the current language, "benefitName" is left as the
                // original object rather than a string.
                if (ParkingUtilsKt.hasNonNullField(benefitNameObj, lang)) {
                    benefitNameStr = benefitNameObj.getString(lang);
                    jsonObj.remove("benefitName");
                    jsonObj.put("benefitName", benefitNameStr);
                }
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "abonement")) {
                JSONObject abonementJson = jsonObj.getJSONObject("abonement");
                abonementTransformer.convertJsonObject(abonementJson);
                // After the call, the nested object is stored back as its JSON text, so
                // "abonement" ends up holding a string rather than an object.
                jsonObj.put("abonement", abonementJson.toString());
            }

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jsonObj;
    }

}
