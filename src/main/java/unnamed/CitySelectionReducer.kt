/*
 * Computes the next CitySelectionState from the current state and an action by returning a
 * modified copy, leaving the input state unchanged. Each action class maps to a fixed set of field
 * changes. The list actions keep savedCityViewModels, otherCityViewModels and indexHiddenCity in
 * step, so a deletion records where a city was removed and a later restore puts it back at that
 * position. Unrecognised actions yield an unchanged copy.
 */
package unnamed

class CitySelectionReducer : Reducer() {
    override fun apply(first: Any?, second: Any?): Any? {
        // The first argument must be a CitySelectionState; anything else, including null, makes
        // this cast throw.
        val state = first as CitySelectionState
        val action = second
        // Branches on the action's runtime type; a null action falls through to the else branch.
        return when (action) {
            is ErrorState6 -> state.copy(isProcessing = false, results = listOf(Failure(action.throwable)))
            is LoadingReservationStatusChanged -> state.copy(hasReservation = action.isLoading)
            is SuccessLoadCityList -> state.copy(cityViewModels = action.cityViewModels, isLoading = true, nearestCityId = action.nearestCityId)
            is SelectionCity -> {
                // Cities are matched by cityId; when none matches, the stored selected position is
                // -1.
                val index = state.cityViewModels.indexOfFirst { it.cityId == action.cityId }
                state.copy(isProcessing = true, selectedCityPosition = index)
            }
            is SavedCitiesLoaded -> {
                // The other cities are those whose cityId is absent from the saved list: with
                // cities 1, 2 and 3 and only city 2 saved, the others are 1 and 3.
                state.copy(savedCityViewModels = action.savedCityViewModels,
                        otherCityViewModels = state.cityViewModels.filterNot { cityVM ->
                            action.savedCityViewModels.any { it.cityId == cityVM.cityId }
                        },
                        isLoading = false,
                        isProcessing = false,
                        lastAuthorizedCityViewModel = action.lastAuthorizedCity,
                        isNeedShowItems = true)
            }
            is HiddenCityChanged -> state.copy(cityDeletionAllowed = !action.isHiddenCity)
            is LoadingListStarted -> state.copy(isLoading = true, isNeedUpdateSavedCities = true)
            is FavoritesLoaded -> state.copy(isNeedUpdateSavedCities = true)
            is CitySelectionHandled -> state.copy(isProcessing = false)
            is ReservationDenied -> state.copy(locationPermissionStatus = ReservationStatus.DENIED)
            is ReservationGranted -> state.copy(locationPermissionStatus = ReservationStatus.GRANTED)
            is ReservationTypeDenied -> state.copy(notificationPermissionStatus = ReservationStatus.DENIED)
            is ReservationTypeGranted -> state.copy(notificationPermissionStatus = ReservationStatus.GRANTED)
            is DeleteSavedCity -> {
                // The lookup uses equals on the whole view model. Removing B from [A, B, C] finds
                // index 1 and leaves [A, C].
                val hiddenCityIndex = state.savedCityViewModels.indexOf(action.cityViewModel)
                val savedCities = state.savedCityViewModels.toMutableList().apply {
                    if (hiddenCityIndex != -1) removeAt(hiddenCityIndex)
                }
                // Only a successful removal records indexHiddenCity, which RestoreSavedCity later
                // uses as its insertion point.
                if (hiddenCityIndex != -1) {
                    state.copy(indexHiddenCity = hiddenCityIndex, savedCityViewModels = savedCities,
                            isNeedUpdateSavedCities = false, isNeedShowItems = true)
                } else {
                    state.copy()
                }
            }
            is RestoreSavedCity -> {
                // Restore inserts at indexHiddenCity and then clears it to -1; with no city hidden
                // (-1), the state stays unchanged.
                if (state.indexHiddenCity != -1) {
                    // Continuing the example, inserting B at index 1 of [A, C] rebuilds [A, B, C];
                    // the stored index must not exceed the current list size.
                    state.copy(indexHiddenCity = -1, savedCityViewModels = state.savedCityViewModels.toMutableList().apply {
                        add(state.indexHiddenCity, action.cityViewModel)
                    }, isNeedUpdateSavedCities = true, isNeedShowItems = true)
                } else {
                    state.copy()
                }
            }
            is NoneSingleton -> state.copy(locationPermissionStatus = ReservationStatus.UNDEFINED,
                    notificationPermissionStatus = ReservationStatus.UNDEFINED)
            is CoordinatesState -> state.copy(userMapCoordinates = action.mapCoordinates)
            is ViewLoaded -> state.copy(isNeedShowItems = false)
            is CheckCityList -> state.copy(isNeedShowItems = !state.cityViewModels.isEmpty())
            is LocationEnabledChanged -> state.copy(isLocationEnabled = action.isLocationEnabled)
            else -> state.copy()
        }
    }
}
