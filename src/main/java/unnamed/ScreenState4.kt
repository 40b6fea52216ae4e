package unnamed

/**
 * State of the profile screen: whether the screen takes input ([enabled]; the update of its list
 * runs only then) and the one-shot [events] for the view (confirm the logout, confirm or report
 * the deactivation).
 */
data class ScreenState4(
    val enabled: Boolean = true,
    val events: List<Any> = emptyList(),
)
