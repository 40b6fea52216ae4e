package unnamed

/** Whether the rate-me banner is to be shown on the main screen. */
data class RateMeVisibilityAction(val isVisible: Boolean) : MainActionData()
