package unnamed

/**
 * What the payment screen pays for a gated parking ticket: the ticket, the sum expected for it,
 * and, when a legal entity pays, the payment method and the legal entity's account.
 */
class GatedParkingParams {
    var ticketNumber: String = ""
    var expectedSum: Int = 0
    var paymentMethod: String? = null
    var accountId: String? = null
}
