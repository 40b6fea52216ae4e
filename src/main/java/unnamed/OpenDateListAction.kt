package unnamed

/**
 * Payment for parking: a time was picked in the start or end time picker. [value] is what the picker
 * hands its listener (ms: hours and minutes of the wheels): the time of day for the start picker, the
 * parking duration for the end picker.
 */
data class OpenDateListAction(val value: Long) : ActionBase()
