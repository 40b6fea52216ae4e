package unnamed

/** The "15 minutes left" reminder was opened: the map is told of the reservation [reservationId] (NotificationDialogClickListener). */
data class FifteenMinutesReminderEvent(val reservationId: Int)
