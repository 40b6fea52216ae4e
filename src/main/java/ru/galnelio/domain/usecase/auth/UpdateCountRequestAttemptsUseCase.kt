/*
 * Writes the pin code request count under count_request_attempts, the key
 * GetCountRequestAttemptsUseCase reads, deferring the write into a Completable.
 */
package ru.galnelio.domain.usecase.auth

import javax.inject.Inject

import unnamed.UseCase
import unnamed.CityStateSource
import unnamed.AuthRepository
import unnamed.Completable

/**
 * The cast inside the action needs the source to be an AuthRepository; putInt takes the value
 * before the key.
 */
class UpdateCountRequestAttemptsUseCase @Inject constructor(
    val authRepository: CityStateSource
) : UseCase() {

    /** Stores how many pin codes were asked for today. */
    fun buildUseCase(count: Int): Completable = Completable.fromAction {
        (authRepository as AuthRepository).requestStorage.putInt(count, "count_request_attempts")
    }
}
