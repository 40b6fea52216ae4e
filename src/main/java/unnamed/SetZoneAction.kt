package unnamed

/** Payment for parking: the screen was opened for [zoneNumber] of the parking [parkingId] (-1 for none). */
data class SetZoneAction(val zoneNumber: String, val parkingId: Int) : ActionBase()
