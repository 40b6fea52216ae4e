package ru.galnelio.domain.usecase.auth

import javax.inject.Inject

import unnamed.UseCase
import unnamed.CityStateSource
import unnamed.AuthRepository
import unnamed.Completable

/**
 * Writes the time that GetFirstInDayRequestTimeUseCase reads back as a Long.
 */
class UpdateFirstInDayRequestTimeUseCase @Inject constructor(
    val authRepository: CityStateSource,
) : UseCase() {

    /** Stores when the first pin code of the day was asked for. */
    fun buildUseCase(time: Long): Completable = Completable.fromAction {
        (authRepository as AuthRepository).requestStorage.putLong(time, "first_in_day_request_time")
    }
}
