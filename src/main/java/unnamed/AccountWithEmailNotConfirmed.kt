/*
 * Holds an Account together with its emailNotConfirmed string as one value.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account

data class AccountWithEmailNotConfirmed(
    val account: Account,
    val emailNotConfirmed: String
)
