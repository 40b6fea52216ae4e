package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.galnelio.domain.usecase.settings.CheckNetworkAvailableUseCase
import ru.galnelio.error.NoNetworkConnectionException

import unnamed.AuthRepository
import unnamed.CityRepository
import unnamed.CityStateRepository

/**
 * The sign-in storage as saving the chosen city reads it: the app keeps a profile of its own for
 * each city when its city config serves more than one city.
 */
internal class AuthStorage(private val cityRepository: CityRepository) {

    /** Whether the city config holds more than one city. */
    val isMultiCity: Flow<Boolean?> = flow { emit(cityRepository.getCitiesOfAssets().size > 1) }
}

/** The sign-in storage of the auth repository: the city config it keeps the profiles for. */
internal fun CityStateRepository.getAuthStorage(): AuthStorage = AuthStorage((this as AuthRepository).userStorage)

/** Fails with [NoNetworkConnectionException] when the device has no network. */
internal fun CheckNetworkAvailableUseCase.check() {
    if (!isNetworkAvailable) throw NoNetworkConnectionException()
}
