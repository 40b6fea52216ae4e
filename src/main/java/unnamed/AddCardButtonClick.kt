/*
 * WebResult holding a callback URL scheme and a provider that is empty by default.
 */
package unnamed

data class AddCardButtonClick(
    val callbackUrlScheme: String,
    val provider: String = ""
) : WebResult()
