package unnamed

/**
 * A reservation of a parking space as the nearest panel lists it: the reservation's [id], the
 * [parkingId] of the parking it is at (a click on its row selects that parking on the map) and the
 * [title] its row shows.
 */
data class ParkingSpaceReservation(
    val id: String,
    val parkingId: Int,
    val title: String
)
