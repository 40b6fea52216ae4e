package unnamed

import ru.galnelio.domain.entity.parking.Parking

/**
 * A parking near the user, with its distance from the user in metres, as the nearest-reservation
 * panel lists it; [freeSlots] is the number of its free common spaces (0 when unknown).
 */
data class NearestParking(val parking: Parking, val distance: Float) {
    val freeSlots: Int
        get() = parking.spaces?.common ?: 0
}
