package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * Immutable snapshot of the city selection screen; updates are made by copying with changed
 * fields.
 */
data class CitySelectionState(
    val cityViewModels: List<CityVM2>,
    val indexHiddenCity: Int,
    val savedCityViewModels: List<CityVM2>,
    val otherCityViewModels: List<CityVM2>,
    val isNeedUpdateSavedCities: Boolean,
    val isLoading: Boolean,
    val selectedCityPosition: Int,
    val lastAuthorizedCityCityViewModel: CityVM2?,
    val hasReservation: Boolean,
    val cityDeletionAllowed: Boolean,
    val locationPermissionStatus: ReservationStatus2,
    val notificationPermissionStatus: ReservationStatus2,
    val userMapCoordinates: MapCoordinates?,
    val nearestCityId: String,
    val isLocationEnabled: Boolean,
    val isNeedShowItems: Boolean
) : ComponentState2()
