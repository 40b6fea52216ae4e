package unnamed

import ru.galnelio.domain.entity.account.Account

/**
 * The profile's account was loaded: the [account] and the e-mail that the user asked to change to
 * and has not confirmed yet ([notConfirmedEmail]; empty when there is none).
 */
data class ProfileAccountLoaded(
    val account: Account,
    val notConfirmedEmail: String,
)
