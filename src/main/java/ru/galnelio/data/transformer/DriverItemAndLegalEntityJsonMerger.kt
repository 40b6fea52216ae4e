/*
 * Builds one driver info object from a driver item and an optional legal entity. The item's _id
 * becomes legalEntityDriverId, phone and driverStatistic are copied as they are, and the legal
 * entity's _id, names and employee contact phone are flattened into a nested "legalEntity" object.
 */
package ru.galnelio.data.transformer

import javax.inject.Inject

import org.json.JSONObject

import unnamed.hasNonNullField

class DriverItemAndLegalEntityJsonMerger
@Inject constructor() {

    // Nothing is caught here, so a present field of the wrong kind, such as a driverStatistic that
    // is not an object, throws JSONException to the caller.
    fun mergeDriverAndLegalEntity(
        itemJsonObject: JSONObject,
        legalEntityJson: JSONObject?
    ): JSONObject {
        val driverInfoJson = JSONObject()
        if (itemJsonObject.hasNonNullField("_id")) {
            driverInfoJson.put("legalEntityDriverId", itemJsonObject.getString("_id"))
        }
        if (itemJsonObject.hasNonNullField("phone")) {
            driverInfoJson.put("phone", itemJsonObject.getString("phone"))
        }
        if (itemJsonObject.hasNonNullField("driverStatistic")) {
            driverInfoJson.put(
                "driverStatistic",
                itemJsonObject.getJSONObject("driverStatistic")
            )
        }

        // Flattens the entity. For example,
        // {"_id":"7","legalEntityInfo":{"shortName":"A","contactsForEmployees":{"phone":"1"}}}
        // becomes {"id":"7","shortName":"A","phone":"1"}.
        val legalEntityJson_ = JSONObject()
        if (legalEntityJson != null) {
            if (legalEntityJson.hasNonNullField("_id")) {
                legalEntityJson_.put("id", legalEntityJson.getString("_id"))
            }
            if (legalEntityJson.hasNonNullField("legalEntityInfo")) {
                val legalEntityInfoJsonObject =
                    legalEntityJson.getJSONObject("legalEntityInfo")
                if (legalEntityInfoJsonObject.hasNonNullField("shortName")) {
                    legalEntityJson_.put(
                        "shortName",
                        legalEntityInfoJsonObject.getString("shortName")
                    )
                }
                if (legalEntityInfoJsonObject.hasNonNullField("fullName")) {
                    legalEntityJson_.put(
                        "fullName",
                        legalEntityInfoJsonObject.getString("fullName")
                    )
                }
                // Only the phone is taken from contactsForEmployees, and any other contact fields
                // are dropped.
                if (legalEntityInfoJsonObject.hasNonNullField("contactsForEmployees")) {
                    val contactsForEmployeesJsonObject =
                        legalEntityInfoJsonObject.getJSONObject("contactsForEmployees")
                    if (contactsForEmployeesJsonObject.hasNonNullField("phone")) {
                        legalEntityJson_.put(
                            "phone",
                            contactsForEmployeesJsonObject.getString("phone")
                        )
                    }
                }
            }
            // The key is added whenever a legal entity was passed, so it can be an empty object
            // when none of the entity's fields were present. With a null entity the key is left
            // out.
            driverInfoJson.put("legalEntity", legalEntityJson_)
        }

        return driverInfoJson
    }
}
