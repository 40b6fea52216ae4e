/*
 * Holds an account id and email; toString labels the output Params rather than the class name.
 */
package unnamed

data class AccountParams(
    val accountId: Int,
    val email: String,
) {
    override fun toString(): String = "Params(accountId=$accountId, email=$email)"
}
