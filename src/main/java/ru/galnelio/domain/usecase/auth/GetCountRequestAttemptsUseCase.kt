/*
 * Reads the pin code request counter stored under count_request_attempts, either directly or as a
 * Single; UpdateCountRequestAttemptsUseCase writes under the same key name.
 */
package ru.galnelio.domain.usecase.auth

import android.content.SharedPreferences

import javax.inject.Inject
import io.reactivex.Single

import unnamed.CityStateSource
import unnamed.AuthRepository
import unnamed.LocalStorageImpl

class GetCountRequestAttemptsUseCase @Inject constructor(
    val authRepository: CityStateSource
) {
    // Reads the stored counter straight from the repository's shared preferences, 0 when absent
    fun getCountRequestAttempts(): Int {
        // Each cast throws ClassCastException unless the source is an AuthRepository whose
        // cacheStorage is a LocalStorageImpl whose store target is SharedPreferences.
        return (((authRepository as AuthRepository).cacheStorage as LocalStorageImpl).store.target as SharedPreferences)
            .getInt("count_request_attempts", 0)
    }

    /**
     * params is ignored and the read runs anew on each subscription.
     */
    fun buildUseCase(params: Unit): Single<Int> = Single.fromCallable { getCountRequestAttempts() }
}
