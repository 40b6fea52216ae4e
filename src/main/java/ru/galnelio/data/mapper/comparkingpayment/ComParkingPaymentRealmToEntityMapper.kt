/*
 * Copies the stored fields of a ComParkingPaymentRealm into a fresh ComParkingPayment entity.
 */
package ru.galnelio.data.mapper.comparkingpayment

import javax.inject.Inject

import ru.galnelio.data.model.comparkingpayment.ComParkingPaymentRealm
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment

import unnamed.ActionHandler

class ComParkingPaymentRealmToEntityMapper 
@Inject
constructor(): ActionHandler<Any?, Any?>() {

    override fun map(input: Any?): Any {
        // The cast accepts null, so a null input returns an entity with default fields. A non-null
        // input of another type throws ClassCastException.
        val realm = input as ComParkingPaymentRealm?
        val entity = ComParkingPayment()

        realm?.let {
            entity.id = realm.id
            entity.time = realm.time
            entity.amount = realm.amount
            entity.parkingId = realm.parkingId
            entity.parkingName = realm.parkingName
            entity.startTime = realm.startTime
            entity.stopTime = realm.stopTime
        }

        return entity
    }
}
