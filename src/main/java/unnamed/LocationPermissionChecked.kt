package unnamed

import ru.galnelio.domain.entity.location.LocationPermissionStatus

/**
 * The nearest-reservation panel's check of the location permission answered [status]. (Not a
 * [LocationPermissionResult], which makes the panel check again.)
 */
data class LocationPermissionChecked(val status: LocationPermissionStatus) : ClickedAction()
