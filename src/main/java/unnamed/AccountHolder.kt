package unnamed

import ru.galnelio.domain.entity.account.Account

/** The user's account, loaded for the store that asked for it. */
data class AccountHolder(val account: Account) : ActionBase()
