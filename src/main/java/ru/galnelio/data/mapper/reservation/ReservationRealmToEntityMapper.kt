/*
 * Rebuilds a Reservation domain object from its stored ReservationRealm. The plain fields are
 * copied one to one and the remaining time is derived. The legal entity driver info is reassembled
 * from two stored JSON strings: the driver item JSON goes through the merger and is deserialized
 * by DriverJsonMapper, and the result is then given the LegalEntity parsed from the separate legal
 * entity JSON. A null realm yields an empty Reservation rather than null.
 */
package ru.galnelio.data.mapper.reservation

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import ru.galnelio.data.mapper.payment.LegalEntityJsonToEntityMapper
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.data.transformer.DriverItemAndLegalEntityJsonMerger
import ru.galnelio.domain.entity.reservation.Reservation

import unnamed.BaseViewModel

open class ReservationRealmToEntityMapper @Inject
constructor(private val merger: DriverItemAndLegalEntityJsonMerger,
            private val driverJsonMapper: DriverJsonMapper,
            private val legalEntityJsonToEntityMapper: LegalEntityJsonToEntityMapper)
    : BaseViewModel<Reservation, ReservationRealm?>() {

    public override fun transform(reservationRealm: ReservationRealm?): Reservation {
        return Reservation().apply {
            reservationRealm?.let {
                zoneNumber = it.zoneNumber
                vrp = it.vrp
                accountId = it.accountId
                end = it.end
                id = it.id
                paymentId = it.paymentId
                pricePerHour = it.pricePerHour
                // Derived as end minus start in their shared unit. For example, start 1000 and end
                // 4600 give 3600.
                remainingTime = it.end - it.start
                isRenewed = it.isRenewed
                returnPaymentId = it.returnPaymentId
                start = it.start
                vehicleType = it.vehicleType
                setVrpFormat(it.vrpFormat)
                parkingId = it.parkingId
                transcationId = it.transactionId
                isEndedToday = it.isEndedToday
                isRenewable = it.isRenewable
                isUpdatable = it.isUpdatable
                isCancelled = it.isCancelled
                sum = it.sum

                val legalEntityDriverItemJson = it.legalEntityDriverJson
                // Driver info is assembled only when the driver JSON is stored. Otherwise the
                // field is left unassigned.
                if (legalEntityDriverItemJson != null) {
                    try {
                        // собираем вместе LegalEntity и Driver
                        val legalEntityEntityJson = it.legalEntityJson
                        val legalEntity = legalEntityJsonToEntityMapper.transform(legalEntityEntityJson)
                        val driverItemJsonObject = JSONObject(legalEntityDriverItemJson)
                        // null is passed as the merger's second argument, and the legal entity is
                        // set on the deserialized result below instead.
                        val legalEntityDriverInfoJson = merger.mergeDriverAndLegalEntity(
                                driverItemJsonObject, null
                        ).toString()
                        val legalEntityDriverInfo = driverJsonMapper.transform(legalEntityDriverInfoJson)

                        legalEntityDriverInfo!!.legalEntity = legalEntity
                        this.legalEntityDriverInfo = legalEntityDriverInfo
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
