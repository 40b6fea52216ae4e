package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import kotlinx.coroutines.rx2.await

import ru.galnelio.domain.entity.analytics.ChangingCity
import ru.galnelio.domain.usecase.account.ClearOldDataUseCase
import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsChangingCityEventUseCase

import unnamed.AnalyticsRepositoryImpl

/**
 * The city use cases as the city selection's coroutine bind action sources call them.
 */

/** Sends that the user leaves the city [oldCityId]; the new city is not chosen yet. */
internal fun AnalyticsChangingCityEventUseCase.sendEvent(oldCityId: String) {
    (analyticsRepository as AnalyticsRepositoryImpl).tracker.logEvent(ChangingCity(oldCityId, ""))
}

/** Clears what the app kept for the city [cityId] (account, reservations, payments, settings). */
internal suspend fun ClearOldDataUseCase.clearOldData(cityId: String) {
    buildUseCase(cityId).await()
}

/** Signs out of the city [cityId] and drops what the app kept for it. */
internal suspend fun FedSignOutAndClearDataUseCase.signOut(cityId: String) {
    buildUseCase(cityId).await()
}
