/*
 * Completes a login on ContinueLogin. After network and city checks it returns the city id and
 * activates that city's profile when the city is enabled. It returns null when auth storage says
 * the app is not multi-city.
 */
package ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.yield

import ru.garrotor.fedfeaturecityselection.internal.domain.SetActiveProfileUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.settings.CheckNetworkAvailableUseCase

import unnamed.FlowBindActionSource as BindActionSource
import unnamed.CityInteractor
import unnamed.CityStateRepository
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionMapper
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import unnamed.Action
import unnamed.CityAction

internal class SaveSelectedCityBindActionSource @Inject constructor(
  getCityByIdUseCase: GetCityByIdUseCase,
  setActiveProfileUseCase: SetActiveProfileUseCase,
  authRepository: CityStateRepository,
  isCityEnabledUseCase: CityInteractor,
  checkNetworkAvailableUseCase: CheckNetworkAvailableUseCase,
) : BindActionSource<FedCitySelectionAction, Action, String?, FedCitySelectionState>(
  actionFilter = { it is CityAction.ContinueLogin },
  loadAction = load@{ a, _ ->
    val cityId = (a as CityAction.ContinueLogin).cityId

    // The return values of these two checks are not used; the load goes on only once each call has
    // returned.
    checkNetworkAvailableUseCase.check()
    getCityByIdUseCase.getCity(cityId)
    // yield() lets other coroutines run and, if this one was cancelled, stops here before auth
    // storage is read.
    yield()

    // When the isMultiCity flow yields no first value, the app is treated as multi-city (true).
    val isMultiCity = authRepository.getAuthStorage().isMultiCity.firstOrNull()
      ?: true

    // Single-city: returns null without checking the city or switching the profile.
    if (!isMultiCity) return@load null

    val isCityEnabled = isCityEnabledUseCase.isCityEnabled(cityId)

    // A disabled city still returns its id; only the profile switch is skipped.
    if (isCityEnabled) {
      setActiveProfileUseCase.buildUseCase(cityId)
    }

    cityId
  },
  errorMapper = { s, e ->
    FedCitySelectionMapper.errorMapper(s, e)
  },
)
