/*
 * Flattens a category tree into a single array. It tags every category and child with the
 * authorized city's id and a city-prefixed primaryKey, and replaces each parent's children array
 * with a comma-separated list of ids. Single objects pass through unchanged, and only
 * convertJsonArray does any work.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ParkingUtilsKt;
import unnamed.CityRepository;
import unnamed.JsonTransformer;

public class CategoryExtractChildrenJsonTransformer extends JsonTransformer {

    public final CityRepository cityProvider;

    @Inject
    public CategoryExtractChildrenJsonTransformer(CityRepository cityProvider) {
        this.cityProvider = cityProvider;
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {

        return jsonObject;
    }

    @Override
    public final JSONArray convertJsonArray(JSONArray jsonArray) {
        // A new array is built rather than editing the input; an element whose processing throws a
        // JSONException is not added, though any of its children put before the failure stay.
        JSONArray convertedJsonArray = new JSONArray();
        for (int index = 0; index < jsonArray.length(); index++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                jsonObject.put("cityId", cityProvider.getAuthorizedCity().getCityId());
                if (ParkingUtilsKt.hasNonNullField(jsonObject, "id")) {
                    // getCityId is a String, so the id is joined to it ("spb" and 3 give "spb3");
                    // city ids are letter codes, so keys of different cities never coincide.
                    jsonObject.put("primaryKey", cityProvider.getAuthorizedCity().getCityId() + jsonObject.getInt("id"));
                }
                if (ParkingUtilsKt.hasNonNullField(jsonObject, "children")) {
                    // children are flattened into the result; the parent keeps their ids as a comma-separated list
                    StringBuilder categoryIds = new StringBuilder();
                    JSONArray childArray = jsonObject.getJSONArray("children");
                    for (int i = 0; i < childArray.length(); i++) {
                        JSONObject jsonChild = childArray.getJSONObject(i);
                        // Each child gets its parent's id under parent; getInt throws if the
                        // parent has no id, and that drops the parent from the result.
                        jsonChild.put("parent", jsonObject.getInt("id"));
                        jsonChild.put("cityId", cityProvider.getAuthorizedCity().getCityId());
                        if (ParkingUtilsKt.hasNonNullField(jsonObject, "id")) {
                            jsonChild.put("primaryKey", cityProvider.getAuthorizedCity().getCityId() + jsonChild.getInt("id"));
                        }

                        // Children are added before their parent, so a parent 5 with children 7
                        // and 9 yields the order 7, 9, 5, and the parent's children becomes "7,9".
                        convertedJsonArray.put(childArray.get(i));
                        categoryIds.append(String.valueOf(jsonChild.getInt("id")));
                        // The comma is left off after the last child, so a single child gives just
                        // its id.
                        if (i < childArray.length() - 1) {
                            categoryIds.append(",");
                        }
                    }
                    jsonObject.put("children", categoryIds.toString());
                }
                convertedJsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return convertedJsonArray;
    }
}
