/*
 * Leaves bank card JSON objects unchanged: convertJsonObject returns the same object it receives,
 * with nothing added or removed.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONObject;

import unnamed.JsonTransformer;

public class BankCardJsonTransformer extends JsonTransformer {

    @Inject
    public BankCardJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {

        return jsonObject;
    }
}
