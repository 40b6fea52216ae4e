/*
 * Copies the payment fields id, time, amount, parkingId, parkingName, startTime and stopTime into
 * a new JSON object, skipping any field that is absent or null, and leaves the input object
 * unchanged.
 */
package ru.galnelio.data.transformer

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import unnamed.JsonTransformer
import unnamed.hasNonNullField

class ComParkingPaymentJsonTransformer
@Inject constructor() : JsonTransformer(){

    // id and amount are read as ints and the other fields as strings. A value that getInt cannot
    // convert throws JSONException, which is printed, and the fields copied before it are still
    // returned, so a bad amount keeps id and time but drops everything after it.
    override fun convertJsonObject(jsonObject: JSONObject): JSONObject {

        val paymentJson = JSONObject()
        try {
            if (jsonObject.hasNonNullField("id")) {
                paymentJson.put("id", jsonObject.getInt("id"))
            }
            if (jsonObject.hasNonNullField("time")) {
                paymentJson.put("time", jsonObject.getString("time"))
            }
            if (jsonObject.hasNonNullField("amount")) {
                paymentJson.put("amount", jsonObject.getInt("amount"))
            }
            if (jsonObject.hasNonNullField("parkingId")) {
                paymentJson.put("parkingId", jsonObject.getString("parkingId"))
            }
            if (jsonObject.hasNonNullField("parkingName")) {
                paymentJson.put("parkingName", jsonObject.getString("parkingName"))
            }
            if (jsonObject.hasNonNullField("startTime")) {
                paymentJson.put("startTime", jsonObject.getString("startTime"))
            }
            if (jsonObject.hasNonNullField("stopTime")) {
                paymentJson.put("stopTime", jsonObject.getString("stopTime"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return paymentJson
    }
}
