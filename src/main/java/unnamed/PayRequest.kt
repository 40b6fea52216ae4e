package unnamed

/**
 * A reservation renewal to be paid: reservation [reservationId] at [parkingId], from [start] for
 * [durationInMinutes]; the pay step fills in the payment method and type and the receipt e-mail, and for a
 * payment on a web page its address and return address, the payer type and the card's bank code.
 */
data class PayRequest(
    val reservationId: Int,
    val durationInMinutes: Int,
    val start: Long,
    val parkingId: Int,
) {
    var paymentMethod: String? = null
    var paymentType: String? = null
    var email: String? = null
    var url: String = ""
    var returnUrl: String = ""
    var payerType: String? = null
    var bankCode: String? = null
}
