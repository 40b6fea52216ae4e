/*
 * Parses a legal entity JSON string into a LegalEntity. transform hands the string to the static
 * fromJson, which reads the top-level _id and the nested legalEntityInfo object for the short
 * name, the full name and an optional employee phone. A null string yields null. Other input goes
 * through org.json, so malformed text or a missing required key throws JSONException.
 */
package ru.galnelio.data.mapper.payment

import javax.inject.Inject

import org.json.JSONObject

import ru.galnelio.domain.entity.legalentity.LegalEntity

import unnamed.BaseViewModel
import unnamed.hasJsonField

class LegalEntityJsonToEntityMapper @Inject
constructor() : BaseViewModel<LegalEntity?, String?>() {

    override fun transform(value: String?): LegalEntity? {
        return fromJson(value)
    }

    companion object {

        @JvmStatic
        fun fromJson(legalEntityJson: String?): LegalEntity? {
            return if (legalEntityJson != null) {
                val legalEntityJsonObject = JSONObject(legalEntityJson)
                val legalEntityInfo = legalEntityJsonObject.getJSONObject("legalEntityInfo")
                val legalEntityId = legalEntityJsonObject.getString("_id")
                val legalEntityName = legalEntityInfo.getString("shortName")
                val fullLegalEntityName = legalEntityInfo.getString("fullName")
                // contactsForEmployees is optional. Without it, or without its phone key as
                // checked by hasJsonField, phone keeps its empty initial value.
                val employeeContact =
                        if (legalEntityInfo.hasJsonField(
                                "contactsForEmployees"
                        )) legalEntityInfo.getJSONObject("contactsForEmployees") else null
                var phone = ""
                if (employeeContact != null && employeeContact.hasJsonField("phone")) {
                    phone = employeeContact.getString("phone")
                }

                LegalEntity(
                        legalEntityId,
                        legalEntityName,
                        fullLegalEntityName,
                        phone
                )
            } else null
        }
    }
}
