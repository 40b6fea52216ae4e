package unnamed

/**
 * The change of a reservation and its payment, as the change request sends it: the reservation
 * [reservationId] gets [durationInMinutes] from [startTime] in zone [zoneNumber] for the vehicle
 * [vrp]; the payment is made by [method] (through [provider], the bank card [bankCardNumber], the
 * phone [phone] or the Google Pay [token]); [returnUrl] and [rejectUrl] are where the payment page
 * returns to, and [paymentAccountId] is the legal entity account that pays. Unset fields are not
 * sent.
 */
data class ParkingPaymentInfo(
    val reservationId: Int,
    val durationInMinutes: Int,
    val startTime: Long,
    val zoneNumber: String?,
    val vrp: String?,
    val vrpType: String?,
    val vrpFormat: String?,
    val method: String? = null,
    val phone: String? = null,
    val provider: String? = null,
    val bankCardNumber: String? = null,
    val returnUrl: String? = null,
    val rejectUrl: String? = null,
    val token: String? = null,
    val paymentAccountId: String? = null,
)
