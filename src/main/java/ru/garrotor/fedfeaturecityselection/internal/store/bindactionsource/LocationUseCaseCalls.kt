package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import kotlinx.coroutines.rx2.awaitFirst

import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase

/**
 * The location check as the city selection's coroutine sources call it: whether the device's
 * location is on now (the first answer of the use case's stream).
 */
internal suspend fun CheckLocationEnableUseCase.check(): Boolean = buildUseCaseObservable().awaitFirst()
