/*
 * Reads paidTime, extendTime and an optional departureTime from a JSON object into a
 * TransactionState. As a side effect, it rewrites departureTime in the caller's object.
 */
package ru.galnelio.data.mapper.comparking

import javax.inject.Inject
import org.json.JSONObject
import ru.galnelio.domain.entity.comparking.TransactionState
import unnamed.ActionHandler2
import unnamed.getJsonString
import unnamed.hasJsonField

class TransactionStateJsonToTransactionStateEntityMapper @Inject constructor() : ActionHandler2() {
    override fun map(arg: Any?): Any? {
        return parseTransactionState(arg as JSONObject)
    }

    companion object {
        fun parseTransactionState(jsonObject: JSONObject) : TransactionState {
            // departureTime is null when the key is absent; otherwise it is read with
            // getJsonString.
            val departureTime = if(!jsonObject.hasJsonField("departureTime")) null else jsonObject.getJsonString("departureTime")
            // Writes the value back; a null value removes the key from the object
            jsonObject.put("departureTime", departureTime)
            // paidTime and extendTime are read without a presence check.
            return TransactionState(jsonObject.getJsonString("paidTime"), jsonObject.getJsonString("extendTime"), departureTime)
        }
    }
}
