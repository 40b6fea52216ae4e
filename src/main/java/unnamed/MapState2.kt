package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * The state of the map's nearest-reservation panel: the user's current reservations and the
 * parkings nearest to the user's location, the location permission, the panel's detail level, the
 * user's vehicles (for the colours of the reservation cards), the errors met while loading, how
 * many items the panel shows, the default vehicle colour (-1 until known) and the menu's badge
 * count (unread notifications, fines and evacuations).
 */
data class MapState2(
    val query: String,
    val locationPermissionStatus: LocationPermissionStatus,
    val reservations: List<Reservation>,
    val nearestParkings: List<NearestParkingInfo>,
    val mapCoordinates: MapCoordinates?,
    val detailLevel: DetailLevel,
    val isLoading: Boolean,
    val vehicles: List<Vehicle>,
    val errors: List<Throwable>,
    val visibleCount: Int,
    val defaultColor: Int,
    val menuBadgeCount: Int,
    val timezone: String? = null,
)
