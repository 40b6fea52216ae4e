/*
 * Reads a cost JSON object into a Cost entity, taking times as strings, amounts as ints and the
 * state through CostState.fromString.
 */
package ru.galnelio.data.mapper.comparking

import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.entity.comparking.CostState
import unnamed.ActionHandler2
import unnamed.getJsonInt
import unnamed.getJsonString

/**
 * The class holds no fields, so its single shared instance carries no state between calls.
 */
@Singleton
class CostJsonToCostEntityMapper @Inject constructor() : ActionHandler2() {

    override fun map(arg: Any?): Any? {
        return parseCost(arg as JSONObject)
    }

    companion object {
        fun parseCost(jsonObject: JSONObject): Cost {
            // The value under the cost key becomes the first Cost argument.
            val orderId = jsonObject.getJsonInt("cost")
            val startTime = jsonObject.getJsonString("startTime")
            val stopTime = jsonObject.getJsonString("stopTime")
            val costTime = jsonObject.getJsonString("costTime")
            val durationPaymentTime = jsonObject.getJsonInt("durationPaymentTime")
            val sumToPay = jsonObject.getJsonInt("sumToPay")
            val commission = jsonObject.getJsonInt("commission")
            val state = CostState.fromString(jsonObject.getJsonString("state"))
            val departureTime = jsonObject.getJsonString("departureTime")
            // The argument order differs from the reading order; for example, costTime comes
            // before startTime. Keep it aligned with Cost's constructor when adding fields.
            return Cost(orderId, costTime, startTime, stopTime, departureTime, durationPaymentTime, sumToPay, commission, state)
        }
    }
}
