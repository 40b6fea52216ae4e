/*
 * Parses a JSON array of price entries into Price objects, each with an optional vehicle type and
 * an optional PriceValue. The price field may be an object with min and max or a plain number, and
 * two checks run one after the other to cover both forms. A JSONException stops the loop, but the
 * entries added before it are still returned.
 */
package ru.galnelio.data.mapper.price;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.domain.entity.account.VehicleType;
import ru.galnelio.domain.entity.mapobject.Price;
import ru.galnelio.domain.entity.mapobject.PriceValue;

/**
 * Преобразование цен
 */
public class PricesJsonMapper {

    @Inject
    public PricesJsonMapper() {
    }

    @NonNull
    public static ArrayList<Price> parsePrices(final String string) {
        final ArrayList<Price> list = new ArrayList<>();
        try {
            // A string that is not a JSON array throws here, and the method then returns an empty
            // list.
            final JSONArray array = new JSONArray(string);
            for (int i = 0; i < array.length(); i++) {
                final JSONObject jsonObject = array.getJSONObject(i);
                final Price obj = new Price();
                // Using has together with isNull treats a missing key and an explicit JSON null
                // alike, so vehicleType stays unset in both cases.
                if (jsonObject.has("vehicleType") && !jsonObject.isNull("vehicleType")) {
                    final String vehicleType = jsonObject.getString("vehicleType");
                    obj.setVehicleType(VehicleType.fromString(vehicleType));
                }
                if (jsonObject.has("price") && !jsonObject.isNull("price")) {
                    // optJSONObject is non-null only when price is an object, so a numeric price
                    // skips this block.
                    if (jsonObject.optJSONObject("price") != null) {
                        final JSONObject rawPrice = jsonObject.getJSONObject("price");
                        final PriceValue price = new PriceValue();
                        if (rawPrice.has("max") && !rawPrice.isNull("max")) {
                            price.setMax(rawPrice.getInt("max"));
                        }
                        if (rawPrice.has("min") && !rawPrice.isNull("min")) {
                            price.setMin(rawPrice.getInt("min"));
                        }
                        obj.setPrice(price);
                    }
                }
                // A plain number is a fixed price: min and max are the same
                if (jsonObject.has("price") && !jsonObject.isNull("price")) {
                    // optInt gives 0 for an object price, so the PriceValue set above is kept; a
                    // literal 0 also gives 0 and leaves the price unset. A number or numeric
                    // string such as "150" is coerced by optInt and getInt, giving min 150 and max
                    // 150.
                    if (jsonObject.optInt("price") != 0) {
                        final Integer rawPrice = jsonObject.getInt("price");
                        final PriceValue price = new PriceValue();
                        price.setMax(rawPrice);
                        price.setMin(rawPrice);
                        obj.setPrice(price);
                    }
                }
                list.add(obj);
            }
        } catch (final JSONException e) {
            // The exception is printed and not rethrown, so the method always returns a list,
            // possibly partial or empty.
            e.printStackTrace();
        }
        return list;
    }
}
