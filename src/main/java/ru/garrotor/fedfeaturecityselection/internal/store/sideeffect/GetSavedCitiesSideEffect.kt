/*
 * Loads the saved cities on CallSavedCities and emits SavedCitiesLoaded. The action holds the
 * mapped list and the entry that matches the last authorized city id. The config check chooses
 * between loading with distances from the user's location and loading a plain list; both paths
 * look up the same id. No killswitch filtering happens here, unlike the full city list.
 */
package ru.garrotor.fedfeaturecityselection.internal.store.sideeffect

import javax.inject.Inject

import ru.garrotor.fedfeaturecityselection.internal.domain.GetSavedCitiesWithDistanceUseCase
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityToViewModelMapper
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.usecase.city.GetLastAuthorizedCityIdUseCase
import ru.galnelio.domain.usecase.city.GetSavedCitiesUseCase

import unnamed.FlowSideEffect as SideEffect
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionAction
import ru.garrotor.fedfeaturecityselection.internal.store.FedCitySelectionState
import ru.garrotor.fedfeaturecityselection.internal.store.GetPickMapMapperConfig
import unnamed.Action
import unnamed.CityAction
import unnamed.SavedCitiesLoaded

/**
 * The mapper returns the state unchanged; results reach the store only through SavedCitiesLoaded.
 */
internal class GetSavedCitiesSideEffect @Inject constructor(
  applicationConfig: ApplicationConfig,
  getSavedCitiesUseCase: GetSavedCitiesUseCase,
  cityToViewModelMapper: CityToViewModelMapper,
  getSavedCitiesWithDistanceUseCase: GetSavedCitiesWithDistanceUseCase,
  cityWithDistanceToViewModelMapper: CityWithDistanceToViewModelMapper,
  getLastAuthorizedCityIdUseCase: GetLastAuthorizedCityIdUseCase,
) : SideEffect<FedCitySelectionAction, Action, CityAction, FedCitySelectionState>(
  { it is FedCitySelectionAction.CallSavedCities },
  {
    val isNewMap = GetPickMapMapperConfig.getPickMapMapperConfig(applicationConfig, state)

    if (isNewMap) {
      // The last authorized city id marks, among the saved cities, the one the user was last
      // signed in to.
      val cityId = getLastAuthorizedCityIdUseCase.getLastAuthorizedCityId()
      getSavedCitiesWithDistanceUseCase(state.userLocation).mapResultWithoutCancellation {
        // nearestCityId is taken from the unmapped list with distances and passed to the mapper
        // together with that list.
        val cities = cityWithDistanceToViewModelMapper.mapCitiesWithDistance(nearestCityId(it), it)
        // If no saved city has this id, the selected entry is null; if several do, the first match
        // in list order wins.
        SavedCitiesLoaded(cities, cities.firstOrNull { city -> city.cityId == cityId })
      }
    } else {
      val cityId = getLastAuthorizedCityIdUseCase.getLastAuthorizedCityId()
      getSavedCitiesUseCase.loadSavedCities().mapResultWithoutCancellation {
        // The plain path maps the saved cities without distances or a nearest id, then matches the
        // last authorized id the same way.
        val cities = cityToViewModelMapper.toViewModels(it)
        SavedCitiesLoaded(cities, cities.firstOrNull { city -> city.cityId == cityId })
      }
    }
  },
  mapper = { state, _ -> state },
)
