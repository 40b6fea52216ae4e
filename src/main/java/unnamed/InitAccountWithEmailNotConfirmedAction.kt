/*
 * A data class that wraps an AccountWithEmailNotConfirmed as list content.
 */
package unnamed

data class InitAccountWithEmailNotConfirmedAction(
    val accountWithEmailNotConfirmed: AccountWithEmailNotConfirmed
) : ListContentBase()
