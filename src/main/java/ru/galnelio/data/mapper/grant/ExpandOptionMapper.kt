/*
 * Parses one JSON object string into an ExpandOption, with the parser placed in the companion so
 * callers such as GrantRealmToEntityMapper use it without an instance. An empty string gives null.
 * Any other input gives an ExpandOption, filled only with the fields that could be read.
 */
package ru.galnelio.data.mapper.grant

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import ru.galnelio.domain.entity.grant.ExpandOption

class ExpandOptionMapper @Inject constructor() {
    companion object {

        /**
         * Each key is read only when present and not JSON null, so absent fields keep
         * ExpandOption's defaults. A JSONException from malformed text is caught and the object is
         * returned with whatever fields were set before the failure. A value such as "id": "7"
         * becomes 7, while a non-numeric text makes toInt or toLong throw NumberFormatException,
         * which is not caught here.
         */
        fun parseExpandOption(expandOptionJson: String): ExpandOption? {
            if (expandOptionJson.isNotEmpty()) {
                val expandOption = ExpandOption()
                try {
                    val jsonObject = JSONObject(expandOptionJson)

                    if (jsonObject.has("id") && !jsonObject.isNull("id")) {
                        expandOption.id = jsonObject.getString("id")!!.toInt()
                    }
                    if (jsonObject.has("cost") && !jsonObject.isNull("cost")) {
                        expandOption.cost = jsonObject.getString("cost")!!.toInt()
                    }
                    if (jsonObject.has("name") && !jsonObject.isNull("name")) {
                        expandOption.name = jsonObject.getString("name")
                    }
                    if (jsonObject.has("startDate") && !jsonObject.isNull("startDate")) {
                        expandOption.startDate = jsonObject.getString("startDate")!!.toLong()
                    }
                    if (jsonObject.has("endDate") && !jsonObject.isNull("endDate")) {
                        expandOption.endDate = jsonObject.getString("endDate")!!.toLong()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return expandOption
            } else {
                return null
            }
        }

    }
}
