package unnamed

/**
 * Parameters of an account refill (the body of "accounts/refill"): the sum, the pay method and
 * provider, the phone, card or Google Pay token, and the web view's return and reject addresses.
 */
class PaymentInfo {
    var sum: Int = 0
    var method: String = ""
    var phone: String? = null
    var provider: String? = null
    var googlePayToken: String? = null
    var bankCardNumber: String? = null
    var returnUrl: String? = null
    var rejectUrl: String? = null
}
