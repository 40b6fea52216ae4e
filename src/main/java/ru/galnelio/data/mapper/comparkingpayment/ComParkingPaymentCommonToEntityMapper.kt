/*
 * Converts a PaymentCommon into a new ComParkingPayment and copies only its id. A null input
 * returns an entity with default fields.
 */
package ru.galnelio.data.mapper.comparkingpayment

import javax.inject.Inject

import ru.galnelio.data.model.payment.PaymentCommon
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment

import unnamed.ActionHandler

class ComParkingPaymentCommonToEntityMapper 
@Inject
constructor(): ActionHandler<Any?, Any?>() {

    override fun map(input: Any?): Any {
        val common = input as PaymentCommon?
        val entity = ComParkingPayment()

        common?.let {
            entity.id = common.id
        }

        return entity
    }
}
