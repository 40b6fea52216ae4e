/*
 * Data action carrying an account id, vrp and the legal entity ids marked unavailable.
 */
package unnamed

data class OpenSelectingPaymentAccountScreen(
    val paymentAccountId: String,
    val vrp: String,
    val notAvailableLegalEntityIds: List<String>
) : BaseAction()
