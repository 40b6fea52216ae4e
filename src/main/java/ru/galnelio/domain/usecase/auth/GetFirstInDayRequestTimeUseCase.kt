/*
 * Reads the time stored under first_in_day_request_time from the repository's local cache, either
 * directly or wrapped in a Single.
 */
package ru.galnelio.domain.usecase.auth

import javax.inject.Inject
import io.reactivex.Single

import unnamed.CityStateSource
import unnamed.AuthRepository
import unnamed.LocalStorageImpl

class GetFirstInDayRequestTimeUseCase @Inject constructor(
    val authRepository: CityStateSource
) {
    /**
     * 0 when no time was stored yet.
     */
    fun getFirstInDayRequestTime(): Long {
        // Casting requires the source to be an AuthRepository whose cacheStorage is a
        // LocalStorageImpl, otherwise ClassCastException.
        return ((authRepository as AuthRepository).cacheStorage as LocalStorageImpl).getLong("first_in_day_request_time")
    }

    /**
     * params is ignored and the value is read again on every subscription.
     */
    fun buildUseCase(params: Unit): Single<Long> = Single.fromCallable { getFirstInDayRequestTime() }
}
