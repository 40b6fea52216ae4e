package unnamed

/**
 * State of the settings screen: a [message] to show once (empty for none), the list [items],
 * whether it is loading, and whether the account has an e-mail (as in NotificationSettingsState).
 */
data class SettingsState(
    val message: String,
    val items: List<Any>,
    val isLoading: Boolean,
    val hasEmail: Boolean,
)
