/*
 * Turns one raw parking JSON object into a new flat object for a given city, leaving the input's
 * top-level keys unchanged. convertJsonObject passes objects through untouched; the real work is
 * in toParkingJson. Nested address, center, location, spaces and congestion objects are stored as
 * JSON text, category stays an object, zone is delegated to ZoneJsonTransformer.buildWithCityId,
 * and lowercase copies of name and address are added. Whether missing spaces and zone become
 * explicit JSON nulls depends on excludedFields. Everything runs in one try block, so a
 * JSONException drops every later field, cityId included.
 */
package ru.galnelio.data.transformer;

import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CityRepository;
import unnamed.JsonObjectTransformer;

public class ParkingJsonTransformer extends JsonObjectTransformer {

    public final ZoneJsonTransformer zoneTransformer;
    /**
     * Read only by toParkingJson. A null set behaves like one naming both "spaces" and "zone", so
     * when either is missing it is written as JSON null. A set lacking that name leaves the key
     * out instead.
     */
    public Set excludedFields;

    @Inject
    public ParkingJsonTransformer(CityRepository cityRepository, ZoneJsonTransformer zoneTransformer) {
        this.zoneTransformer = zoneTransformer;
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObj) {
        // Returns the same object unchanged; callers needing the parking shape use toParkingJson,
        // which also needs the city id.
        return jsonObj;
    }

    public final JSONObject toParkingJson(JSONObject jsonObj, String cityId) {
        JSONObject parkingObject = new JSONObject();

        try {
            if (jsonObj.has("id") && jsonObj.isNull("id") == false) {
                parkingObject.put("id", jsonObj.getInt("id"));
                // The key joins cityId and id with no separator, e.g. cityId "A" and id 12 give
                // "A12".
                parkingObject.put("primaryKey", cityId + jsonObj.getInt("id"));
            }

            if (jsonObj.has("address") && jsonObj.isNull("address") == false) {
                JSONObject address = jsonObj.getJSONObject("address");
                parkingObject.put("address", address.toString());

                // addressLowerCase is written only when both street and house are present. Street
                // "Main St" and house 5 give "main st 5"; get().toString() also accepts a numeric
                // house.
                if (address.has("house") && address.isNull("house") == false
                        && address.has("street") && address.isNull("street") == false) {
                    String addressString = address.get("street").toString();
                    addressString = addressString + " " + address.get("house").toString();
                    addressString = addressString.toLowerCase();
                    parkingObject.put("addressLowerCase", addressString);
                }
            }

            if (jsonObj.has("category") && jsonObj.isNull("category") == false) {
                JSONObject categoryObject = jsonObj.getJSONObject("category");

                if (categoryObject.has("_id") && categoryObject.isNull("_id") == false) {
                    // Renames "_id" to "id" on the nested category object itself, so the input's
                    // category is modified too; an existing "id" is overwritten.
                    categoryObject.put("id", categoryObject.get("_id"));
                    categoryObject.remove("_id");
                }

                // Unlike the other nested objects, category is stored as an object, not as text.
                parkingObject.put("category", categoryObject);
            }

            if (jsonObj.has("center") && jsonObj.isNull("center") == false) {
                JSONObject centerObject = jsonObj.getJSONObject("center");
                parkingObject.put("center", centerObject.toString());
            }

            if (jsonObj.has("contacts") && jsonObj.isNull("contacts") == false) {
                String contactsStr = jsonObj.getString("contacts");
                parkingObject.put("contacts", contactsStr);
            }

            if (jsonObj.has("description") && jsonObj.isNull("description") == false) {
                String contactsStr = jsonObj.getString("description");
                parkingObject.put("description", contactsStr);
            }

            if (jsonObj.has("location") && jsonObj.isNull("location") == false) {
                JSONObject locationObject = jsonObj.getJSONObject("location");
                parkingObject.put("location", locationObject.toString());
            }

            if (jsonObj.has("name") && jsonObj.isNull("name") == false) {
                String nameStr = jsonObj.getString("name");
                parkingObject.put("name", nameStr);

                // The lowercase copy is derived after the original name is stored, so both
                // spellings are kept.
                nameStr = nameStr.toLowerCase();
                parkingObject.put("nameLowerCase", nameStr);
            }

            if (jsonObj.has("spaces") && jsonObj.isNull("spaces") == false) {
                JSONObject spacesObject = jsonObj.getJSONObject("spaces");
                parkingObject.put("spaces", spacesObject.toString());
            } else if(excludedFields == null || excludedFields.contains("spaces")){
                //If the spaces required but missing in the response - put null
                parkingObject.put("spaces", JSONObject.NULL);
            }

            // Congestion is never left out: a missing or null value becomes an empty string,
            // unlike spaces and zone, which may become JSON null or be omitted.
            if (jsonObj.has("congestion") && jsonObj.isNull("congestion") == false) {
                JSONObject congestionObject = jsonObj.getJSONObject("congestion");
                parkingObject.put("congestion", congestionObject.toString());
            } else{
                parkingObject.put("congestion", "");
            }

            if (jsonObj.has("objectType") && jsonObj.isNull("objectType") == false) {
                String object = jsonObj.getString("objectType");
                parkingObject.put("objectType", object);
            }

            //If the zone requested - transform the result
            if (jsonObj.has("zone") && jsonObj.isNull("zone") == false) {
                JSONObject zoneJson = jsonObj.getJSONObject("zone");

                // An empty zone object counts as missing under the same excludedFields rule. With
                // a non-null set lacking "zone", even an empty object goes to buildWithCityId.
                if (zoneJson.length() == 0 && (excludedFields == null || excludedFields.contains("zone"))){
                    parkingObject.put("zone", JSONObject.NULL);
                }
                else {
                    parkingObject.put("zone", zoneTransformer.buildWithCityId(zoneJson, cityId));
                }
            }
            //If the zone required but it was null in request - put null
            else if(excludedFields == null || excludedFields.contains("zone")){
                parkingObject.put("zone", JSONObject.NULL);
            }

            if (jsonObj.has("subway") && jsonObj.isNull("subway") == false) {
                String subway = jsonObj.getString("subway");
                parkingObject.put("subway", subway);
            }

            if (jsonObj.has("latitude") && jsonObj.isNull("latitude") == false) {
                double latitude = jsonObj.getDouble("latitude");
                parkingObject.put("latitude", latitude);
            }

            if (jsonObj.has("longitude") && jsonObj.isNull("longitude") == false) {
                double longitude = jsonObj.getDouble("longitude");
                parkingObject.put("longitude", longitude);
            }

            if (jsonObj.has("photoUrl") && jsonObj.isNull("photoUrl") == false) {
                String photoUrl = jsonObj.getString("photoUrl");
                parkingObject.put("photoUrl", photoUrl);
            }

            // Written after all optional fields, so an earlier JSONException leaves the result
            // without cityId.
            parkingObject.put("cityId", cityId);

            if (jsonObj.has("blocked") && jsonObj.isNull("blocked") == false) {
                Boolean blocked = jsonObj.getBoolean("blocked");
                // The boolean is stored as 1 or 0, not as true or false; a missing or null
                // "blocked" leaves the key out.
                if (blocked.equals(true)) {
                    parkingObject.put("blocked", 1);
                } else {
                    parkingObject.put("blocked", 0);
                }
            }

        } catch (JSONException e) {
            // On failure the partly filled object is still returned rather than null.
            e.printStackTrace();
        }

        return parkingObject;
    }
}
