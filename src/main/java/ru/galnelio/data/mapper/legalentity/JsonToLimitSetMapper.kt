/*
 * Deserialises a JSON string into a LimitSet with a JsonObjectParser created per call for that
 * class. When the parser throws IOException, the trace is printed and the result is null.
 */
package ru.galnelio.data.mapper.legalentity

import java.io.IOException

import javax.inject.Inject

import ru.galnelio.domain.entity.legalentity.LimitSet

import unnamed.BaseViewModel
import unnamed.JsonObjectParser

class JsonToLimitSetMapper @Inject constructor() : BaseViewModel<String, LimitSet?>() {

    override fun map(json: String): LimitSet? {
        val jsonObjectParser = JsonObjectParser(LimitSet::class.java)
        var limitSet: LimitSet? = null
        try {
            limitSet = jsonObjectParser.handleResult(json) as LimitSet?
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return limitSet
    }
}
