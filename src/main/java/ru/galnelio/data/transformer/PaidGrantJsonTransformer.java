/*
 * Builds a new paid-grant object holding only "execute", "end", "name" and "vrp" from the input,
 * which it leaves untouched; all other input fields are dropped. The name is localized when it
 * arrives as a per-language map and copied as is otherwise. A JSONException outside the name
 * fallback stops the copy, so later fields are missing from the returned object.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbonementSource;
import unnamed.JsonObjectTransformer;
import unnamed.ParkingUtilsKt;
import unnamed.TokenProvider;

public class PaidGrantJsonTransformer extends JsonObjectTransformer {
    public final AbonementSource languageProvider;

    @Inject
    public PaidGrantJsonTransformer(AbonementSource languageProvider) {
        this.languageProvider = languageProvider;
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObj) {
        JSONObject paidGrantObj = new JSONObject();
        try {
            if (jsonObj.has("execute") && jsonObj.isNull("execute") == false) {
                paidGrantObj.put("execute", jsonObj.getLong("execute"));
            }

            if (jsonObj.has("end") && jsonObj.isNull("end") == false) {
                paidGrantObj.put("end", jsonObj.getLong("end"));
            }

            if (jsonObj.has("name") && jsonObj.isNull("name") == false) {
                // try to get language value, on fail  get raw field
                String lang = ((TokenProvider) languageProvider).getLanguage();
                try {
                    // getJSONObject throws when "name" is not an object, which sends control to
                    // the fallback below. A map lacking the current language leaves "name" out
                    // entirely.
                    JSONObject nameObj = jsonObj.getJSONObject("name");
                    String nameStr;
                    if (ParkingUtilsKt.hasNonNullField(nameObj, lang)) {
                        nameStr = nameObj.getString(lang);
                        paidGrantObj.remove("name");
                        paidGrantObj.put("name", nameStr);
                    }
                } catch (JSONException exception) {
                    // Fallback: the raw value is copied. If this read fails too, the outer catch
                    // ends the conversion and "vrp" is not copied.
                    String nameStr = jsonObj.getString("name");
                    paidGrantObj.remove("name");
                    paidGrantObj.put("name", nameStr);
                }
            }

            if (jsonObj.has("vrp") && jsonObj.isNull("vrp") == false) {
                paidGrantObj.put("vrp", jsonObj.getString("vrp"));
            }

        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return paidGrantObj;
    }
}
