/*
 * Checks again whether device location is enabled each time either location-provide state action
 * arrives, and gives the store a Boolean.
 */
package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase

import unnamed.FlowBindActionSource as BindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import unnamed.Action

/**
 * On failure location is treated as off: loading is cleared and locationEnabled is forced to
 * false, so the screen does not stay stuck loading.
 */
internal class CheckLocationEnabledBindActionSource @Inject constructor(
  checkLocationEnableUseCase: CheckLocationEnableUseCase,
) : BindActionSource<FedCitySelectionAction, Action, Boolean, FedCitySelectionState>(
  actionFilter = {
    it is FedCitySelectionAction.LocationProvideStateChanged
      || it is FedCitySelectionAction.EnableLocationProvideStateChanged
  },
  loadAction = { _, _ -> checkLocationEnableUseCase.check() },
  errorMapper = { s, _ ->
    s.copy(
      loading = false,
      locationEnabled = false,
    )
  },
)
