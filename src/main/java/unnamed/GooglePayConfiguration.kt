/*
 * Holds the Google Pay API version, gateway and allowed card and auth methods; the public
 * constructor fixes apiVersionMinor at 0.
 */
package unnamed

data class GooglePayConfiguration private constructor(
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val gateway: String,
    val allowedCardMethods: List<*>,
    val allowedAuthMethods: List<*>,
) {
    constructor(
        apiVersion: Int,
        gateway: String,
        allowedCardMethods: List<*>,
        allowedAuthMethods: List<*>,
    ) : this(apiVersion, 0, gateway, allowedCardMethods, allowedAuthMethods)
}
