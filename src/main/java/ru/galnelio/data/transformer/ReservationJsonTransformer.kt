/*
 * Changes the passed object in place and returns it, replacing the nested legalEntityDriver and
 * legalEntity objects with string copies under legalEntityDriverJson and legalEntityJson and
 * leaving the other fields untouched.
 */
package ru.galnelio.data.transformer

import javax.inject.Inject

import org.json.JSONObject

import unnamed.JsonTransformer
import unnamed.hasNonNullField

class ReservationJsonTransformer
@Inject constructor() : JsonTransformer(){

    override fun convertJsonObject(jsonObject: JSONObject): JSONObject {

        if (jsonObject.hasNonNullField("legalEntityDriver")) {
            // getJSONObject throws when the field holds a non-object value, and nothing here
            // catches it.
            val string = jsonObject.getJSONObject("legalEntityDriver").toString()
            jsonObject.remove("legalEntityDriver")
            jsonObject.put("legalEntityDriverJson", string)
        }
        if (jsonObject.hasNonNullField("legalEntity")) {
            val string = jsonObject.getJSONObject("legalEntity").toString()
            jsonObject.remove("legalEntity")
            jsonObject.put("legalEntityJson", string)
        }

        return jsonObject
    }
}
