/*
 * Holds a payment record; every field has a default, so it can be built without arguments.
 */
package ru.galnelio.domain.entity.comparkingpayment

data class ComParkingPayment(
    var id: Int = 0,
    var time: String = "",
    var amount: Int = 0,
    var parkingId: String = "",
    var parkingName: String = "",
    var startTime: String = "",
    var stopTime: String = ""
)
