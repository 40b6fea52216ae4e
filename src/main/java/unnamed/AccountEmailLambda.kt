package unnamed

import ru.galnelio.domain.entity.account.Account

/**
 * Steps of the e-mail change screen's check against the account (UseCaseLambda 15): only an account
 * with an e-mail is read ([accountFilter]), its e-mail is taken ([accountMapper]), and the result of
 * the comparison with the typed address ([EmailCompareLambda] 1) becomes [EmailConfirmedChecked]
 * ([resultMapper]).
 */
object AccountEmailLambda {

    @JvmField
    val accountFilter: (Any?) -> Boolean = { (it as Account).hasEmail() }

    @JvmField
    val accountMapper: (Any?) -> Any? = { (it as Account).user.email }

    @JvmField
    val resultMapper: (Any?) -> Any? = { EmailConfirmedChecked(it as Boolean) }
}
