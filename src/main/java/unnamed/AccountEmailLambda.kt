package unnamed

import ru.galnelio.domain.entity.account.Account

/**
 * Steps of the e-mail change screen's check against the account (UseCaseLambda 15): only an account
 * with an e-mail is read ([accountFilter]), its e-mail is taken ([accountMapper]), and the result of
 * the comparison with the typed address ([EmailCompareLambda] 1) becomes [EmailConfirmedChecked]
 * ([resultMapper]).
 */
object AccountEmailLambda {

    /** The stored account, as the local read emits it (an [OptionalValue], empty with no account). */
    private fun account(value: Any?): Account? = (if (value is OptionalValue<*>) value.value else value) as Account?

    @JvmField
    val accountFilter: (Any?) -> Boolean = { account(it)?.hasEmail() == true }

    @JvmField
    val accountMapper: (Any?) -> Any? = { account(it)!!.user.email }

    @JvmField
    val resultMapper: (Any?) -> Any? = { EmailConfirmedChecked(it as Boolean) }
}
