package unnamed

import ru.galnelio.domain.entity.account.Account

/** The user's [account] was read for the menu. */
class MenuAccountLoaded(val account: Account) : AccountState()
