package unnamed

/**
 * State of the profile screen: whether the screen takes input ([enabled]; the update of its list
 * runs only then) and the one-shot [events] for the view (confirm the logout, confirm or report
 * the deactivation); [isLoading], [error] and [items] are the list part that the view controller's
 * payload (MultiStateHelper 0) turns into loading/error/items events.
 */
data class ScreenState4(
    val enabled: Boolean = true,
    val events: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val items: List<Any> = emptyList(),
)
