package unnamed

/** The "parking has expired" reminder was opened: the map is told of the parking [parkingId] (NotificationDialogClickListener). */
data class ParkingExpiredEvent(val parkingId: Int)
