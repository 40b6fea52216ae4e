/*
 * Copies start, end and duration from the entity into ReservationDurationConfiguration by
 * position. No value is checked or derived, so duration is taken as given even if it differs from
 * end minus start.
 */
package ru.galnelio.data.mapper.reservation

import javax.inject.Inject

import ru.galnelio.data.model.reservation.ReservationDurationConfigurationEntity
import ru.galnelio.domain.entity.reservation.ReservationDurationConfiguration

import unnamed.BaseViewModel

class ReservationDurationConfigurationEntityMapper @Inject
constructor() : BaseViewModel<ReservationDurationConfiguration, ReservationDurationConfigurationEntity>() {
    public override fun transform(configuration: ReservationDurationConfigurationEntity): ReservationDurationConfiguration {
        return ReservationDurationConfiguration(configuration.start,
                configuration.end, configuration.duration
        )
    }
}
