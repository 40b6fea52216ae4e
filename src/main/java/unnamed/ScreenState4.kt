package unnamed

import ru.galnelio.domain.entity.account.Account

/**
 * State of the profile screen: whether the screen takes input ([enabled]; the update of its list
 * runs only then) and the one-shot [events] for the view (confirm the logout, confirm or report
 * the deactivation); [isLoading], [error] and [items] are the list part that the view controller's
 * payload (MultiStateHelper 0) turns into loading/error/items events. The list is built from the
 * loaded [account], the e-mail not confirmed yet ([notConfirmedEmail]) and the user's [photo].
 */
data class ScreenState4(
    val enabled: Boolean = true,
    val events: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val items: List<Any> = emptyList(),
    val account: Account? = null,
    val notConfirmedEmail: String = "",
    val photo: String = "",
)
