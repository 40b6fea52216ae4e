/*
 * Builds a new, flat account JSON object from the nested account section of a response. Scalar
 * fields are copied, list fields are serialized to JSON strings, and each vehicle and the user
 * object go to their own transformers. The result is a separate object, not the input.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ParkingUtilsKt;
import unnamed.JsonTransformer;

public class AccountJsonTransformer extends JsonTransformer {

    public final UserJsonTransformer userTransformer;
    public final VehicleJsonTransformer vehicleTransformer;

    @Inject
    public AccountJsonTransformer(UserJsonTransformer userTransformer,
                                  VehicleJsonTransformer vehicleTransformer
    ) {
        this.userTransformer = userTransformer;
        this.vehicleTransformer = vehicleTransformer;
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        // With no non-null account field, this empty object is returned; a JSONException partway
        // through returns whatever fields were copied before it.
        JSONObject accountJson = new JSONObject();
        try {
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "account")) {
                JSONObject accountJsonTemp = jsonObject.getJSONObject("account");
                if (ParkingUtilsKt.hasNonNullField(accountJsonTemp, "id")) {
                    accountJson.put("id", accountJsonTemp.getInt("id"));
                }

                if (ParkingUtilsKt.hasNonNullField(accountJsonTemp, "balance")) {
                    accountJson.put("balance", accountJsonTemp.getDouble("balance"));
                }

                if (ParkingUtilsKt.hasNonNullField(accountJsonTemp, "phones")) {
                    // phones, bankCards and legalEntityDrivers are kept as JSON text rather than
                    // nested arrays; e.g. an array of two phone entries becomes one string holding
                    // that array's JSON.
                    accountJson.put("phones", accountJsonTemp.getJSONArray("phones").toString());
                }

                if (ParkingUtilsKt.hasNonNullField(accountJsonTemp, "vehicles")) {
                    JSONArray vehiclesJsonArray = new JSONArray();
                    // Each element is cast to JSONObject, so every vehicle must be an object; the
                    // converted array is then stored as a string, like phones.
                    for (int i = 0; i < accountJsonTemp.getJSONArray("vehicles").length(); i++) {
                        vehiclesJsonArray.put(vehicleTransformer.convertJsonObject((JSONObject) accountJsonTemp.getJSONArray("vehicles").get(i)));
                    }
                    accountJson.put("vehicles", vehiclesJsonArray.toString());
                }

                if (ParkingUtilsKt.hasNonNullField(accountJsonTemp, "bankCards")) {
                    accountJson.put("bankCards", accountJsonTemp.getJSONArray("bankCards").toString());
                }

                if (ParkingUtilsKt.hasNonNullField(accountJsonTemp, "user")) {
                    // The user is stored as the object the user transformer returns, and
                    // legalEntityDrivers is read from the response's user object and stored
                    // separately as legalEntityDriversInfo.
                    accountJson.put("user", userTransformer.convertJsonObject(accountJsonTemp.getJSONObject("user")));
                    JSONObject userJson = accountJsonTemp.getJSONObject("user");

                    if (ParkingUtilsKt.hasNonNullField(userJson, "legalEntityDrivers")) {
                        accountJson.put("legalEntityDriversInfo", userJson.getJSONArray("legalEntityDrivers").toString());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return accountJson;
    }
}
