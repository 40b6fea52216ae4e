/*
 * Converts a PastReservationInfoEntity into PastReservationInfo. When a reason string is present,
 * it is resolved through PastReservationNotAllowedReason.fromString, and a null reason stays null.
 * Each of the five optional reservation windows (inner, outer, start-crossed, end-crossed and
 * suggested) is mapped by ReservationDurationConfigurationEntityMapper only when present, so a
 * missing window stays null.
 */
package ru.galnelio.data.mapper.reservation

import javax.inject.Inject

import ru.galnelio.data.model.reservation.PastReservationInfoEntity
import ru.galnelio.domain.entity.reservation.PastReservationInfo
import ru.galnelio.domain.entity.reservation.PastReservationNotAllowedReason

import unnamed.BaseViewModel

class PastReservationInfoEntityMapper @Inject
constructor(private val mapper: ReservationDurationConfigurationEntityMapper) :
        BaseViewModel<PastReservationInfo, PastReservationInfoEntity>() {

    public override fun transform(info: PastReservationInfoEntity): PastReservationInfo {
        var reason: PastReservationNotAllowedReason? = null
        val reasonString = info.reason
        if (reasonString != null) {
            reason = PastReservationNotAllowedReason.fromString(reasonString)
        }

        // The arguments are positional, so their order must match the PastReservationInfo
        // constructor.
        return PastReservationInfo(info.parkingAllowed,
                reason,
                info.innerReservation?.let { mapper.transform(it) },
                info.outerReservation?.let { mapper.transform(it) },
                info.startCrossedReservation?.let { mapper.transform(it) },
                info.endCrossedReservation?.let { mapper.transform(it) },
                info.suggestedReservation?.let { mapper.transform(it) })
    }
}
