/*
 * Declares a DataLoader tagged CURRENT_RESERVATION whose filter is ActionFilterLambda2.startFilter
 * and whose dispatcher is an EffectDispatcher built from the account-context use case and
 * ResourceManager.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase

import unnamed.ActionFilterLambda2
import unnamed.DataLoader
import unnamed.EffectDispatcher
import unnamed.EffectTag
import unnamed.ResourceManager

/**
 * Both constructor parameters go only to the EffectDispatcher, so the injector must provide
 * ResourceManager and the use case.
 */
internal class CurrentReservationBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    getAccountContextWithLastContextUseCase: GetAccountContextWithLastContextUseCase
): DataLoader(
    filter = ActionFilterLambda2.startFilter,
    dispatcher = EffectDispatcher(getAccountContextWithLastContextUseCase, resourceManager, 5),
    effectTag = EffectTag.CURRENT_RESERVATION
)
