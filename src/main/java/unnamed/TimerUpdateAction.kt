package unnamed

/**
 * A tick of the reservation's timer: [timeLeft] of it, in milliseconds; [resetLoading] also ends
 * the panel's loading.
 */
data class TimerUpdateAction(val timeLeft: Long, val resetLoading: Boolean) : ReservationAction()
