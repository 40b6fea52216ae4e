package ru.garrotor.fedfeaturecityselection.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase

import unnamed.SimpleResultSource

/**
 * Loads the account context with its last context; any failure maps to CityAction.None, so an
 * error produces no visible change.
 */
internal class GetCurrentReservationsActionSource @Inject constructor(
  getAccountContextWithLastContextUseCase: GetAccountContextWithLastContextUseCase,
) : SimpleResultSource<FedCitySelectionAction, Action, AccountContext, CityAction>(
  loadAction = { getAccountContextWithLastContextUseCase.getAccountContextWithLastContext() },
  transformError = { CityAction.None },
)
