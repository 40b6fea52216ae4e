package unnamed

/**
 * What the light selected-parking panel's user-location source gives when the location stream
 * fails (no permission, location off): the panel keeps its last known location.
 */
data class LocationException(val error: Throwable) : SelectedParkingLiteAction()
