/*
 * Holds everything the city selection screen shows in read-only properties: city lists split into
 * saved and other, a hidden-city index, loading and update flags, permission statuses, the user's
 * coordinates, the nearest city id and location state.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * Only results and isProcessing, which override members of ComponentState2, have defaults: an
 * empty list and false. Every other property must be passed explicitly.
 */
data class CitySelectionState(
    val cityViewModels: List<CityViewModel>,
    val indexHiddenCity: Int,
    val savedCityViewModels: List<CityViewModel>,
    val otherCityViewModels: List<CityViewModel>,
    val isNeedUpdateSavedCities: Boolean,
    val isLoading: Boolean,
    val selectedCityPosition: Int,
    val lastAuthorizedCityViewModel: CityViewModel?,
    val hasReservation: Boolean,
    val cityDeletionAllowed: Boolean,
    val locationPermissionStatus: ReservationStatus,
    val notificationPermissionStatus: ReservationStatus,
    val userMapCoordinates: MapCoordinates?,
    val nearestCityId: String,
    val isLocationEnabled: Boolean,
    val isNeedShowItems: Boolean,
    override val results: List<Any> = emptyList(),
    override val isProcessing: Boolean = false
) : ComponentState2()
