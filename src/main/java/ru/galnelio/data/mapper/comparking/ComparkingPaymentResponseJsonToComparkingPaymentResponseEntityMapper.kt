/*
 * Builds a ComparkingPaymentResponse from the transactionId and paymentUrl fields of a JSON
 * object.
 */
package ru.galnelio.data.mapper.comparking

import javax.inject.Inject
import org.json.JSONObject
import ru.galnelio.domain.entity.comparking.ComparkingPaymentResponse
import unnamed.ActionHandler2
import unnamed.getJsonInt
import unnamed.getJsonString

class ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper @Inject constructor() : ActionHandler2() {

    /**
     * The argument must be a non-null JSONObject; any other value makes the cast throw.
     */
    override fun map(arg: Any?): Any? {
        return parsePaymentResponse(arg as JSONObject)
    }

    companion object {
        /**
         * Because the parsing lives in the companion, it can be called without an injected
         * instance.
         */
        fun parsePaymentResponse(jsonObject: JSONObject) : ComparkingPaymentResponse = ComparkingPaymentResponse(jsonObject.getJsonInt("transactionId"), jsonObject.getJsonString("paymentUrl"))
    }
}
