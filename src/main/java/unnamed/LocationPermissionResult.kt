package unnamed

import ru.galnelio.domain.entity.location.LocationPermissionStatus

/** The nearest-reservation panel learns the answer to the location permission request. */
data class LocationPermissionResult(val status: LocationPermissionStatus) : ClickedAction()
