package unnamed

import ru.galnelio.domain.entity.account.AccountContext

/** The map store's signed-in user's [accountContext], loaded. */
data class AccountContextReceived(val accountContext: AccountContext) : MapAction()
