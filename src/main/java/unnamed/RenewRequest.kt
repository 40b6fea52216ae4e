package unnamed

/**
 * The renewal of reservation [reservationId] (parked at [parkingId] since [startTime]) by
 * [durationInMinutes], paid by [paymentMethodStr]: through [provider], the bank card
 * [bankCardNumber], the phone [phone] or the Google Pay [googlePayToken]; [returnUrl] and
 * [rejectUrl] are where the payment page returns to, and [accountId] is the legal entity account
 * that pays. Unset fields are not sent.
 */
data class RenewRequest(
    @JvmField val reservationId: Int,
    @JvmField val durationInMinutes: Int,
    @JvmField val startTime: Long,
    @JvmField val parkingId: Int,
    @JvmField val paymentMethodStr: String?,
    @JvmField val accountId: String? = null,
    @JvmField val provider: String? = null,
    @JvmField val phone: String? = null,
    @JvmField val bankCardNumber: String? = null,
    @JvmField val returnUrl: String? = null,
    @JvmField val rejectUrl: String? = null,
    @JvmField val googlePayToken: String? = null,
)
