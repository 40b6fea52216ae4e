/*
 * Normalizes an abonement JSON object in place before it is stored: it renames _id to id and
 * replaces a localized name object with the string for the locale reported by the injected source.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ParkingUtilsKt;
import unnamed.AbonementSource;
import unnamed.AbonementSourceImpl;
import unnamed.JsonTransformer;

public class AbonementJsonTransformer extends JsonTransformer {

    public final AbonementSource localeProvider;

    @Inject
    public AbonementJsonTransformer(AbonementSource localeProvider) {
        this.localeProvider = localeProvider;
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        try {
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "_id")) {
                // getInt needs a value convertible to int; otherwise the JSONException is caught
                // below and the object is returned with _id still in place.
                jsonObject.put("id", jsonObject.getInt("_id"));
                jsonObject.remove("_id");
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObject, "name")) {
                // The locale is read again on every call, so a locale change applies to every
                // later conversion.
                String locale = ((AbonementSourceImpl) localeProvider).getLocale();
                try {
                    JSONObject nameJsonObject = jsonObject.getJSONObject("name");
                    // If the name object has no entry for the current locale, name stays as the
                    // whole localized object.
                    if (ParkingUtilsKt.hasNonNullField(nameJsonObject, locale)) {
                        String name = nameJsonObject.getString(locale);
                        jsonObject.remove("name");
                        jsonObject.put("name", name);
                    }
                } catch (JSONException e) {
                    // "name" is a plain string, not a localized object
                    String name = jsonObject.getString("name");
                    jsonObject.remove("name");
                    jsonObject.put("name", name);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
