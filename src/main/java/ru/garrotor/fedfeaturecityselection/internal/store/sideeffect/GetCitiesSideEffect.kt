/*
 * Loads the city list on CallCities and wraps it in SuccessLoadCityList. The config check picks
 * one of two paths. With the new map, cities come with distances from the user's location and the
 * nearest one is named. Otherwise a plain list is mapped and the nearest id is left empty. Both
 * paths drop cities whose killswitchFilter is set.
 */
package ru.garrotor.fedfeaturecityselection.internal.store.sideeffect

import javax.inject.Inject

import ru.garrotor.fedfeaturecityselection.internal.domain.GetCitiesWithDistanceUseCase
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityToViewModelMapper
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.usecase.city.GetCitiesUseCase

import unnamed.FlowSideEffect as SideEffect
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import ru.garrotor.fedfeaturecityselection.internal.store.GetPickMapMapperConfig
import unnamed.Action
import unnamed.CityAction
import unnamed.SuccessLoadCityList
import ru.galnelio.domain.entity.config.city.City

/**
 * The mapper returns the state unchanged; results reach the store only through the emitted
 * SuccessLoadCityList.
 */
internal class GetCitiesSideEffect @Inject constructor(
  applicationConfig: ApplicationConfig,
  getCitiesUseCase: GetCitiesUseCase,
  cityToViewModelMapper: CityToViewModelMapper,
  getCitiesWithDistanceUseCase: GetCitiesWithDistanceUseCase,
  cityWithDistanceToViewModelMapper: CityWithDistanceToViewModelMapper,
) : SideEffect<FedCitySelectionAction, Action, CityAction, FedCitySelectionState>(
  { it is FedCitySelectionAction.CallCities },
  {
    val isNewMap = GetPickMapMapperConfig.getPickMapMapperConfig(applicationConfig, state)

    if (isNewMap)
      getCitiesWithDistanceUseCase
        .getCitiesWithDistance(state.userLocation)
        .mapResultWithoutCancellation {
          // Filtering happens before nearestCityId, so a killswitched city can never be picked as
          // the nearest one.
          val cities = it.filterNot { city -> city.city.killswitchFilter }
          // nearestCityId is computed twice on the same filtered list, once for the view-model
          // mapper and once for the action.
          SuccessLoadCityList(cityWithDistanceToViewModelMapper.mapCitiesWithDistance(nearestCityId(cities), cities), nearestCityId(cities))
        }
    else
      getCitiesUseCase
        .loadCities()
        .mapResultWithoutCancellation {
          // The plain path has no distances, so it passes an empty nearest id to
          // SuccessLoadCityList.
          SuccessLoadCityList(cityToViewModelMapper.toViewModels(it.filterNot(City::killswitchFilter)), "")
        }
  },
  mapper = { state, _ -> state },
)
