/*
 * Maps a ReservationGrantEntity to a ReservationGrant, converting savingSum with toInt(). A null
 * entity yields a default-constructed ReservationGrant instead of null, so the cost mappers that
 * map grant lists never receive null grants.
 */
package ru.galnelio.data.mapper.reservation

import javax.inject.Inject

import ru.galnelio.data.model.reservation.ReservationGrantEntity
import ru.galnelio.domain.entity.reservation.ReservationGrant

import unnamed.BaseViewModel

class ReservationGrantDataMapper @Inject constructor() : BaseViewModel<ReservationGrant, ReservationGrantEntity?>() {
    override fun transform(value: ReservationGrantEntity?): ReservationGrant {
        return if (value != null) ReservationGrant(
                value.id,
                value.savingSum.toInt(),
                value.start,
                value.end,
                value.benefit
        ) else ReservationGrant()
    }
}
