/*
 * Action subclass that carries one account context as a public property.
 */
package unnamed

import ru.galnelio.domain.entity.account.AccountContext

class AccountContextAction(
    val accountContext: AccountContext
) : AccountAction()
