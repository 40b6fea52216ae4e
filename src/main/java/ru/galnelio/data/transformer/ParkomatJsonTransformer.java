/*
 * Turns one raw parking-meter JSON object into a new flat object for a given city;
 * convertJsonObject passes objects through untouched, and toParkomatJson does the mapping. It
 * follows the same rules as ParkingJsonTransformer for id, primary key, category, center, address,
 * contacts, description, location, objectType, coordinates and cityId. It has no name, spaces,
 * congestion, zone or blocked handling, and it adds a "number" field. One try block wraps all
 * steps, so a JSONException leaves out every later field, including cityId.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonObjectTransformer;
import unnamed.ParkingUtilsKt;

public class ParkomatJsonTransformer extends JsonObjectTransformer {

    @Inject
    public ParkomatJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObj) {
        return jsonObj;
    }

    public final JSONObject toParkomatJson(JSONObject jsonObj, String cityId) {
        JSONObject parkomatObj = new JSONObject();

        try {
            if (jsonObj.has("id") && jsonObj.isNull("id") == false) {
                parkomatObj.put("id", jsonObj.getInt("id"));
                // The key is the city id joined to the numeric id with no separator ("spb" and 5
                // give "spb5"); city ids are letter codes, so keys of different cities never coincide.
                parkomatObj.put("primaryKey", cityId + jsonObj.getInt("id"));
            }

            if (jsonObj.has("category") && jsonObj.isNull("category") == false) {
                JSONObject categoryObject = jsonObj.getJSONObject("category");

                // The nested category is changed in place: "_id" moves to "id", and category is
                // then stored as an object rather than text.
                if (categoryObject.has("_id") && categoryObject.isNull("_id") == false) {
                    categoryObject.put("id", categoryObject.get("_id"));
                    categoryObject.remove("_id");
                }

                parkomatObj.put("category", categoryObject);
            }

            if (jsonObj.has("center") && jsonObj.isNull("center") == false) {
                JSONObject centerObject = jsonObj.getJSONObject("center");
                // center, address and location are stored as their JSON text, not as nested
                // objects.
                parkomatObj.put("center", centerObject.toString());
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "number")) {
                // Tries a number first; when getInt throws, the value is copied as a string, so
                // "number" may hold either type. If the string read also fails, the outer catch
                // ends the conversion.
                try {
                    parkomatObj.put("number", jsonObj.getInt("number"));
                } catch (JSONException e) {
                    parkomatObj.put("number", jsonObj.getString("number"));
                }
            }

            if (jsonObj.has("address") && jsonObj.isNull("address") == false) {
                JSONObject address = jsonObj.getJSONObject("address");
                parkomatObj.put("address", address.toString());

                // addressLowerCase needs both street and house; street "Main St" with house 5
                // gives "main st 5".
                if (address.has("house") && address.isNull("house") == false
                        && address.has("street") && address.isNull("street") == false) {
                    String addressString = address.get("street").toString();
                    addressString = addressString + " " + address.get("house").toString();
                    addressString = addressString.toLowerCase();
                    parkomatObj.put("addressLowerCase", addressString);
                }
            }

            if (jsonObj.has("contacts") && jsonObj.isNull("contacts") == false) {
                String locationStr = jsonObj.getString("contacts");
                parkomatObj.put("contacts", locationStr);
            }

            if (jsonObj.has("description") && jsonObj.isNull("description") == false) {
                String descStr = jsonObj.getString("description");
                parkomatObj.put("description", descStr);
            }

            if (jsonObj.has("location") && jsonObj.isNull("location") == false) {
                JSONObject locationObject = jsonObj.getJSONObject("location");
                parkomatObj.put("location", locationObject.toString());
            }

            if (jsonObj.has("objectType") && jsonObj.isNull("objectType") == false) {
                String objectType = jsonObj.getString("objectType");
                parkomatObj.put("objectType", objectType);
            }

            if (jsonObj.has("latitude") && jsonObj.isNull("latitude") == false) {
                double latitude = jsonObj.getDouble("latitude");
                parkomatObj.put("latitude", latitude);
            }

            if (jsonObj.has("longitude") && jsonObj.isNull("longitude") == false) {
                double longitude = jsonObj.getDouble("longitude");
                parkomatObj.put("longitude", longitude);
            }

            // Set last, so it is present only when no earlier step threw.
            parkomatObj.put("cityId", cityId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return parkomatObj;
    }
}
