package unnamed

/**
 * The nearest panel's reducer (ScreenReducers 24): the user's location, the nearest parkings sorted
 * by distance, the current reservations with the user's vehicles, the location permission, the
 * default vehicle colour and the city's time zone.
 */
internal fun reduceNearestPanel(state: Any, action: Any): Any {
    val s = state as MapState2
    return when (action) {
        is LocationResult -> s.copy(mapCoordinates = action.coordinates)
        is SortedNearestParking -> s.copy(
            nearestParkings = action.nearestParkings.filterIsInstance<NearestParkingInfo>(),
            isLoading = false
        )
        is LocationPermissionResult -> s.copy(locationPermissionStatus = action.status)
        is LocationPermissionChecked -> s.copy(locationPermissionStatus = action.status)
        is CurrentReservationsLoaded -> s.copy(reservations = action.reservations, vehicles = action.vehicles)
        is DefaultVehicleColorLoaded -> s.copy(defaultColor = action.color)
        is UpdateTimezone2 -> s.copy(timezone = action.timezone)
        else -> s.copy()
    }
}
