/*
 * AccountUiAction variant that carries the Account to update with.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account

data class UpdateAccountAction(val account: Account): AccountUiAction()
