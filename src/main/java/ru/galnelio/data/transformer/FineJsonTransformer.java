/*
 * Copies a fine's uin as id into its nested cost, cost discount, payer and violation objects, so
 * each nested record carries its fine's key; the object is edited in place and returned.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ParkingUtilsKt;
import unnamed.JsonTransformer;

public class FineJsonTransformer extends JsonTransformer {

    @Inject
    public FineJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObject) {
        try {
            // uin is required: without it getString throws, the catch below prints the trace, and
            // the object is returned unchanged.
            String uin = jsonObject.getString("uin");
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "cost")) {
                JSONObject costJson = jsonObject.getJSONObject("cost");
                if (costJson != null) {
                    // With uin "X7", cost.id, cost.discount.id, payer.id and violation.id all
                    // become "X7".
                    costJson.put("id", uin);
                    if (ParkingUtilsKt.hasNonNullField(costJson, "discount")) {
                        JSONObject discountJson = costJson.getJSONObject("discount");
                        if (discountJson != null) {
                            discountJson.put("id", uin);
                            costJson.put("discount", discountJson);
                        }
                    }


                }
            }

            // Each nested part is optional and checked on its own, so a fine without cost still
            // gets ids on payer and violation.
            if (ParkingUtilsKt.hasNonNullField(jsonObject, "payer")) {
                JSONObject payerJson = jsonObject.getJSONObject("payer");
                if (payerJson != null) {
                    payerJson.put("id", uin);
                }
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObject, "violation")) {
                JSONObject violationJson = jsonObject.getJSONObject("violation");
                if (violationJson != null) {
                    violationJson.put("id", uin);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
