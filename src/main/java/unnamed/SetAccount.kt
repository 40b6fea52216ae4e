/*
 * Config holder action that carries a single Account value.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account

data class SetAccount(val account: Account) : ConfigHolderAction()
