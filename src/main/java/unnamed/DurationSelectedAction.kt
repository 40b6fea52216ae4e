package unnamed

/** Renewal screen: the user picked how long to extend the reservation by, in milliseconds. */
data class DurationSelectedAction(val durationMillis: Long) : AccountUiAction()
