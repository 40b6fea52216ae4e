/*
 * Loads the account context through the use case's observable and returns it as the result.
 */
package ru.garrotor.fedfeaturecityselection.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase

import unnamed.SimpleResultSource
import ru.galnelio.domain.entity.account.AccountContext
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import unnamed.Action
import unnamed.CityAction

/**
 * transformError ignores the error itself, so every failure becomes the same CityAction.None and
 * no error details are passed on.
 */
internal class GetCurrentReservationsActionSource @Inject constructor(
  getAccountContextWithLastContextUseCase: GetAccountContextWithLastContextUseCase,
) : SimpleResultSource<FedCitySelectionAction, Action, AccountContext, CityAction>(
  loadAction = { getAccountContextWithLastContextUseCase.buildUseCaseObservable() },
  transformError = { CityAction.None },
)
