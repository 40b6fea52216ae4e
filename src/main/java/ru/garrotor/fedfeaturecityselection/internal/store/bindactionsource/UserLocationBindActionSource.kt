/*
 * Finds the user's location when a geoposition is received or a city pick is cancelled. It prefers
 * the last known location and otherwise fetches a fresh one.
 */
package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase

import unnamed.FlowBindActionSource as BindActionSource
import ru.galnelio.domain.entity.mapobject.Location
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import unnamed.Action

internal class UserLocationBindActionSource @Inject constructor(
  getLocationUseCase: GetLocationUseCase,
  getLastLocationUseCase: GetLastLocationUseCase,
) : BindActionSource<FedCitySelectionAction, Action, Location?, FedCitySelectionState>(
  actionFilter = {
    it is FedCitySelectionAction.GeoPositionReceived ||
      it is FedCitySelectionAction.CancelSelectionCityByUser
  },
  loadAction = { _, state ->
    val lastLocation = getLastLocationUseCase.getLastLocation()
    val location = if (lastLocation.isSuccess) {
      // A successful last-location result may still hold null, which is returned as is, with no
      // fresh fetch.
      lastLocation.getOrNull()
    } else {
      val result = getLocationUseCase.getLocation(update = true)
      // If the fresh fetch also fails, the location already in state is returned instead of null.
      result.getOrDefault(state.userLocation)
    }

    location
  },
  errorMapper = { state, _ ->
    state
  },
)
