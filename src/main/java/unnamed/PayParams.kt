/*
 * Mutable payment request fields: the ids default to 0 and each optional detail defaults to null.
 */
package unnamed

data class PayParams(
    var grantId: Int = 0,
    var accountId: Int = 0,
    var expandOptionId: String? = null,
    var method: String? = null,
    var phone: String? = null,
    var provider: String? = null,
    var returnUrl: String? = null,
    var rejectUrl: String? = null,
    var bankCardNumber: String? = null,
    var googlePayToken: String? = null,
)
