package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.FlowBindActionSource as BindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import unnamed.Action

/**
 * Signs out of the current city and clears its data for both ContinueLogoutCity and
 * UpdateCityWithLogout. On error, the state is copied unchanged.
 */
internal class CityLogoutBindActionSource @Inject constructor(
  fedSignOutAndClearDataUseCase: FedSignOutAndClearDataUseCase,
  getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : BindActionSource<FedCitySelectionAction, Action, Unit, FedCitySelectionState>(
  actionFilter = {
    it is FedCitySelectionAction.ContinueLogoutCity ||
      it is FedCitySelectionAction.UpdateCityWithLogout
  },
  loadAction = { _, _ -> fedSignOutAndClearDataUseCase.buildUseCase(getAuthorizedCityUseCase.getAuthorizedCity()?.cityId.orEmpty()) },
  errorMapper = { state, _ -> state.copy() },
)
