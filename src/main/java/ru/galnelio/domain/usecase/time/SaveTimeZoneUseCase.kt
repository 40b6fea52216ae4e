package ru.galnelio.domain.usecase.time

import javax.inject.Inject
import unnamed.TimeRepository

/**
 * Has no supertype; all time zone work goes through the injected TimeRepository.
 */
class SaveTimeZoneUseCase @Inject constructor(
        val timeRepository: TimeRepository
) {

    /** Keeps the time zone of the city's server, used to show its times. */
    fun saveTimeZone(timeZone: String?) = timeRepository.saveTimeZone(timeZone)
}
