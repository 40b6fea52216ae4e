package unnamed

/**
 * Parameters of a fine payment: the fine's uin, the pay method and provider, the card or Google Pay
 * token, the payer's name and the web view's return and reject addresses.
 */
class FinePayParams {
    var uin: String? = null
    var method: String? = null
    var provider: String? = null
    var googlePayToken: String? = null
    var bankCardNumber: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var returnUrl: String? = null
    var rejectUrl: String? = null
}
