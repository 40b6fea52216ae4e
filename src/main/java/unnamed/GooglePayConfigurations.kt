package unnamed

/**
 * The Google Pay request settings per pay service of the city's config ("vtb", "tprs", or another
 * one): API version 2, the service as the tokenization gateway, the card networks and the
 * authentication methods that the request allows.
 */
object GooglePayConfigurations {

    private val cardNetworks = listOf("MASTERCARD", "VISA")

    private val authMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    @JvmField
    val vtb = GooglePayConfiguration(2, "vtb", cardNetworks, authMethods)

    @JvmField
    val tprs = GooglePayConfiguration(2, "tprs", cardNetworks, authMethods)

    @JvmField
    val fallback = GooglePayConfiguration(2, "vtb", cardNetworks, authMethods)
}
