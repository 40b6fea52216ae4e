/*
 * Deserialises a JSON string into a LegalEntityDriverInfo using a JsonObjectParser bound to that
 * class, creating a new parser on every call. An IOException from the parser is printed and turned
 * into a null result.
 */
package ru.galnelio.data.mapper.legalentity

import java.io.IOException

import javax.inject.Inject

import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo

import unnamed.BaseViewModel
import unnamed.JsonObjectParser

class JsonToLegalEntityDriverInfoMapper @Inject constructor() : BaseViewModel<String, LegalEntityDriverInfo?>() {

    override fun map(json: String): LegalEntityDriverInfo? {
        val jsonObjectParser = JsonObjectParser(LegalEntityDriverInfo::class.java)
        var legalEntityDriverInfo: LegalEntityDriverInfo? = null
        try {
            // The cast is to a nullable type, so a null result from the parser passes through as
            // null.
            legalEntityDriverInfo = jsonObjectParser.handleResult(json) as LegalEntityDriverInfo?
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return legalEntityDriverInfo
    }
}
