/*
 * Deserializes a driver JSON string into LegalEntityDriverInfo, using a JsonClassReader built for
 * that class on every call. An IOException is printed and turned into null, while other exceptions
 * propagate to the caller.
 */
package ru.galnelio.data.mapper.reservation

import java.io.IOException

import javax.inject.Inject

import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo

import unnamed.BaseViewModel
import unnamed.JsonClassReader

class DriverJsonMapper @Inject
constructor() : BaseViewModel<LegalEntityDriverInfo?, String>() {
    override fun transform(json: String): LegalEntityDriverInfo? {
        val jsonClassReader: JsonClassReader<LegalEntityDriverInfo> =
                JsonClassReader<LegalEntityDriverInfo>(LegalEntityDriverInfo::class.java)

        return try {
            jsonClassReader.handleResult(json)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
