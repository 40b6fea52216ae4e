/*
 * Builds a new payment object from a raw one, copying a fixed list of scalar fields with fixed
 * types. id and sum are read as int, date and the reservation and gated-parking times as long, and
 * the rest as strings. A nested paidGrant is rebuilt by PaidGrantJsonTransformer and kept as an
 * object, while legalEntity is stored as JSON text under a different key. Fields that fail their
 * presence check are left out. The steps share one try block, so a JSONException drops every field
 * after the failing one.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonObjectTransformer;
import unnamed.ParkingUtilsKt;

public class PaymentJsonTransformer extends JsonObjectTransformer {
    public final PaidGrantJsonTransformer paidGrantTransformer;

    @Inject
    public PaymentJsonTransformer(PaidGrantJsonTransformer paidGrantTransformer) {
        this.paidGrantTransformer = paidGrantTransformer;
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObj) {
        // A new object is built, so input fields not listed below are dropped and the input's own
        // keys stay as they were.
        JSONObject paymentObj = new JSONObject();

        try {
            if (ParkingUtilsKt.hasNonNullField(jsonObj, "id")) {
                paymentObj.put("id", jsonObj.getInt("id"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "type")) {
                String translatedZoneType = jsonObj.getString("type");
                paymentObj.put("type", translatedZoneType);
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "sum")) {
                paymentObj.put("sum", jsonObj.getInt("sum"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "date")) {
                paymentObj.put("date", jsonObj.getLong("date"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "zoneNumber")) {
                paymentObj.put("zoneNumber", jsonObj.getString("zoneNumber"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "vrp")) {
                paymentObj.put("vrp", jsonObj.getString("vrp"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "vrpFormat")) {
                paymentObj.put("vrpFormat", jsonObj.getString("vrpFormat"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "vehicleType")) {
                paymentObj.put("vehicleType", jsonObj.getString("vehicleType"));
            }

            if (jsonObj.has("serviceId") && jsonObj.isNull("serviceId") == false) {
                paymentObj.put("serviceId", jsonObj.getString("serviceId"));
            }

            // Reservation and gated-parking times are copied as longs; each is optional on its
            // own, so a payment may carry a start without an end.
            if (jsonObj.has("reservationStart") && jsonObj.isNull("reservationStart") == false) {
                paymentObj.put("reservationStart", jsonObj.getLong("reservationStart"));
            }

            if (jsonObj.has("reservationEnd") && jsonObj.isNull("reservationEnd") == false) {
                paymentObj.put("reservationEnd", jsonObj.getLong("reservationEnd"));
            }

            if (jsonObj.has("sourceValue") && jsonObj.isNull("sourceValue") == false) {
                paymentObj.put("sourceValue", jsonObj.getString("sourceValue"));
            }

            if (jsonObj.has("gatedParkingNumber") && jsonObj.isNull("gatedParkingNumber") == false) {
                paymentObj.put("gatedParkingNumber", jsonObj.getString("gatedParkingNumber"));
            }

            if (jsonObj.has("gatedParkingSessionStart") && jsonObj.isNull("gatedParkingSessionStart") == false) {
                paymentObj.put("gatedParkingSessionStart", jsonObj.getLong("gatedParkingSessionStart"));
            }

            if (jsonObj.has("gatedParkingSessionDepartureDate") && jsonObj.isNull("gatedParkingSessionDepartureDate") == false) {
                paymentObj.put("gatedParkingSessionDepartureDate", jsonObj.getLong("gatedParkingSessionDepartureDate"));
            }

            if (jsonObj.has("purposeTitle") && jsonObj.isNull("purposeTitle") == false) {
                paymentObj.put("purposeTitle", jsonObj.getString("purposeTitle"));
            }

            if (jsonObj.has("purpose") && jsonObj.isNull("purpose") == false) {
                paymentObj.put("purpose", jsonObj.getString("purpose"));
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "paidGrant")) {
                JSONObject incomingPaidGrant = jsonObj.getJSONObject("paidGrant");
                // The nested grant becomes the new object PaidGrantJsonTransformer returns, which
                // holds at most execute, end, name and vrp; it is stored as an object, not as
                // text.
                JSONObject transformedPaidGrant = paidGrantTransformer.convertJsonObject(incomingPaidGrant);
                paymentObj.put("paidGrant", transformedPaidGrant);
            }

            if (ParkingUtilsKt.hasNonNullField(jsonObj, "legalEntity")) {
                JSONObject legalEntityJson = jsonObj.getJSONObject("legalEntity");
                // The source key "legalEntity" is not copied; readers must look under
                // "legalEntityJson", which holds the object's JSON text.
                paymentObj.put("legalEntityJson", legalEntityJson.toString());
            }
        } catch (JSONException exception) {
            // The partly filled object is returned after a failure, never null.
            exception.printStackTrace();
        }

        return paymentObj;
    }
}
