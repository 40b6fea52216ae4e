/*
 * Realm-persisted record of one parking payment, unique by id, with its times stored as plain
 * strings and its amount as an integer.
 */
package ru.galnelio.data.model.comparkingpayment

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ComParkingPaymentRealm (
        @PrimaryKey
        var id: Int = 0,
        var time: String = "",
        var amount: Int = 0,
        var parkingId: String = "",
        var parkingName: String = "",
        var startTime: String = "",
        var stopTime: String = ""
) : RealmObject()
