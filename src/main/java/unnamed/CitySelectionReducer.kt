package unnamed

/**
 * Pure state transition: each action yields a new state copy, and unknown actions return an
 * unchanged copy.
 */
class CitySelectionReducer : Reducer<CitySelectionState, ActionResult, EventQueue>() {
    override fun reduce(state: CitySelectionState, action: ActionResult): EventQueue {
        return when (action) {
            is ErrorState6 -> state.copy(needSelectCity = false).apply { addEvent(Failure(action.error)) }
            is LoadingReservationStatusChanged -> state.copy(isLoadingReservationStatus = action.isLoading)
            is SuccessLoadCityList -> state.copy(cityViewModels = action.cityViewModels, isLoadingList = true, city = action.city)
            is SelectionCity -> {
                // indexOfFirst returns -1 when no city matches action.cityId, and that -1 is
                // stored as hiddenCityIndex.
                val index = state.cityViewModels.indexOfFirst { it.cityId == action.cityId }
                state.copy(needSelectCity = true, hiddenCityIndex = index)
            }
            is SavedCitiesLoaded -> {
                // Saved cities are removed from the full list by cityId, so filteredCityViewModels
                // holds only cities not already saved.
                state.copy(savedCityViewModels = action.savedCityViewModels,
                        filteredCityViewModels = state.cityViewModels.filterNot { cityVM ->
                            action.savedCityViewModels.any { it.cityId == cityVM.cityId }
                        },
                        isLoadingList = false,
                        needSelectCity = false,
                        lastAuthorizedCity = action.lastAuthorizedCity,
                        isSavedCityDeleted = true)
            }
            is HiddenCityChanged -> state.copy(isHiddenCity = action.isHiddenCity)
            is LoadingListStarted -> state.copy(isLoadingList = true, isFavoritesLoaded = true)
            is FavoritesLoaded -> state.copy(isFavoritesLoaded = true)
            is CitySelectionHandled -> state.copy(needSelectCity = false)
            is ReservationDenied -> state.copy(reservationStatus = ReservationStatus.DENIED)
            is ReservationGranted -> state.copy(reservationStatus = ReservationStatus.GRANTED)
            is ReservationTypeDenied -> state.copy(reservationTypeStatus = ReservationStatus.DENIED)
            is ReservationTypeGranted -> state.copy(reservationTypeStatus = ReservationStatus.GRANTED)
            is DeleteSavedCity -> {
                // indexOf uses equals, so removal needs an equal view model; the index is kept so
                // RestoreSavedCity can reinsert at the same spot.
                val hiddenCityIndex = state.savedCityViewModels.indexOf(action.cityViewModel)
                val savedCities = state.savedCityViewModels.toMutableList().apply {
                    if (hiddenCityIndex != -1) removeAt(hiddenCityIndex)
                }
                // If the city is absent, the state stays unchanged and indexHiddenCity keeps its
                // old value.
                if (hiddenCityIndex != -1) {
                    state.copy(indexHiddenCity = hiddenCityIndex, savedCityViewModels = savedCities,
                            isFavoritesLoaded = false, isSavedCityDeleted = true)
                } else {
                    state.copy()
                }
            }
            is RestoreSavedCity -> {
                // Restore inserts at indexHiddenCity and then clears it to -1; if no delete
                // preceded it, add(-1, …) throws IndexOutOfBoundsException.
                state.copy(indexHiddenCity = -1, savedCityViewModels = state.savedCityViewModels.toMutableList().apply {
                    add(state.indexHiddenCity, action.cityViewModel)
                }, isFavoritesLoaded = true, isSavedCityDeleted = true)
            }
            is NoneSingleton -> state.copy(reservationStatus = ReservationStatus.UNDEFINED,
                    reservationTypeStatus = ReservationStatus.UNDEFINED)
            is CoordinatesState -> state.copy(coordinates = action.coordinates)
            is ListUpdateHandled -> state.copy(isSavedCityDeleted = false)
            is CheckCityList -> state.copy(isSavedCityDeleted = !state.cityViewModels.isEmpty())
            else -> state.copy()
        }
    }
}
