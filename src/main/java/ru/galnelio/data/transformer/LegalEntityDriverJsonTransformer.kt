/*
 * Flattens a legal-entity-driver response. id comes from item._id, the merged driver and legal
 * entity info and the converted limit set are each stored as JSON strings, and vehiclesCount is
 * stored as an int. DriverItemAndLegalEntityJsonMerger does the merge, and limitSetToJson renames
 * and flattens the limit set.
 */
package ru.galnelio.data.transformer

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import unnamed.JsonTransformer
import unnamed.hasNonNullField

class LegalEntityDriverJsonTransformer
@Inject constructor(
    val driverAndEntityMerger: DriverItemAndLegalEntityJsonMerger
) : JsonTransformer(){

    companion object {

        /**
         * Moves moneyLimits.daily and moneyLimits.monthly to dailyMoneyLimits and
         * monthlyMoneyLimits, and lifts schedule.daysOfWeek and timeInterval.startTime and endTime
         * to the top level. For example, {"schedule":{"timeInterval":{"startTime":3600}}} gives
         * {"startTime":3600}. A field of the wrong kind throws to the caller.
         */
        fun limitSetToJson(obj: JSONObject): JSONObject {
            val limitSetJson = JSONObject()
            if (obj.hasNonNullField("_id")) {
                limitSetJson.put("id", obj.getString("_id"))
            }
            if (obj.hasNonNullField("vehiclesLimited")) {
                limitSetJson.put("vehiclesLimited", obj.getString("vehiclesLimited"))
            }
            if (obj.hasNonNullField("zoneNumbers")) {
                limitSetJson.put("zoneNumbers", obj.getJSONArray("zoneNumbers"))
            }
            if (obj.hasNonNullField("moneyLimits")) {
                val moneyLimitsJson = obj.getJSONObject("moneyLimits")
                if (moneyLimitsJson.hasNonNullField("daily")) {
                    limitSetJson.put("dailyMoneyLimits", moneyLimitsJson.getString("daily"))
                }
                if (moneyLimitsJson.hasNonNullField("monthly")) {
                    limitSetJson.put("monthlyMoneyLimits", moneyLimitsJson.getString("monthly"))
                }
            }
            if (obj.hasNonNullField("schedule")) {
                val scheduleJson = obj.getJSONObject("schedule")
                if (scheduleJson.hasNonNullField("daysOfWeek")) {
                    limitSetJson.put(
                        "scheduleDaysOfWeek",
                        scheduleJson.getJSONArray("daysOfWeek")
                    )
                }
                if (scheduleJson.hasNonNullField("timeInterval")) {
                    val timeIntervalJson = scheduleJson.getJSONObject("timeInterval")
                    if (timeIntervalJson.hasNonNullField("startTime")) {
                        // Unlike the other limit fields, startTime and endTime are read as longs.
                        limitSetJson.put("startTime", timeIntervalJson.getLong("startTime"))
                    }
                    if (timeIntervalJson.hasNonNullField("endTime")) {
                        limitSetJson.put("endTime", timeIntervalJson.getLong("endTime"))
                    }
                }
            }
            return limitSetJson
        }
    }

    override fun convertJsonObject(jsonObject: JSONObject): JSONObject {
        val json = JSONObject()
        try {

            // id and the driver info are produced only from item. Without item both are missing,
            // even when a legalEntity is present.
            if (jsonObject.hasNonNullField("item")) {
                val itemJsonObject = jsonObject.getJSONObject("item")
                if (itemJsonObject.hasNonNullField("_id")) {
                    json.put("id", itemJsonObject.getString("_id"))
                }
                val legalEntityJson =
                    if (jsonObject.hasNonNullField("legalEntity")) {
                        jsonObject.getJSONObject("legalEntity")
                    } else null
                val legalEntityDriverInfoJson =
                    driverAndEntityMerger.mergeDriverAndLegalEntity(itemJsonObject, legalEntityJson)
                // Stored as a string rather than a nested object, so readers must parse it again,
                // as with limitSetJson.
                json.put("legalEntityDriverInfoJson", legalEntityDriverInfoJson.toString())
            }
            if (jsonObject.hasNonNullField("limitSet")) {
                val oLimitSetJson = jsonObject.getJSONObject("limitSet")
                val limitSetJson = limitSetToJson(oLimitSetJson)
                json.put("limitSetJson", limitSetJson.toString())
            }
            if (jsonObject.hasNonNullField("vehiclesCount")) {
                json.put("vehiclesCount", jsonObject.getInt("vehiclesCount"))
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return json
    }
}
