/*
 * Builds the DataLoader for the LOGOUT action from three use cases: signing out and clearing data,
 * reading the authorized city, and saving the last authorized city id.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.city.SaveLastAuthorizedCityIdUseCase

import unnamed.ActionEffectLambda4
import unnamed.ActionFilter
import unnamed.DataLoader
import unnamed.EffectKind

/**
 * This is the same ActionEffectLambda4 class as the init-account source, told apart only by the
 * constant 2.
 */
internal class LogoutBindActionSource @Inject constructor(
    fedSignOutAndClearDataUseCase: FedSignOutAndClearDataUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    saveLastAuthorizedCityIdUseCase: SaveLastAuthorizedCityIdUseCase
) : DataLoader(
    ActionFilter.LOGOUT,
    ActionEffectLambda4(fedSignOutAndClearDataUseCase, getAuthorizedCityUseCase, saveLastAuthorizedCityIdUseCase, 2),
    EffectKind.LOGOUT
)
