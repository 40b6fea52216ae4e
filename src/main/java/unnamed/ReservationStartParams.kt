package unnamed

/**
 * What a paid start of a parking session is asked with, and what its answer is read against:
 * the parking, the pay method's [type] (a PaymentType's text) and provider code ([invoiceId], such
 * as "bankCard"), the card or phone [number], and the page ([url], [title]) that the payment
 * opens on, and the address the page leads to when refused ([rejectUrl]). The parking and
 * transaction ids are appended to [url] once the back end answered.
 */
class ReservationStartParams(
    val parkingId: Int,
    var url: String,
    val title: String?,
    val type: String?,
    val number: String?,
    val invoiceId: String?,
    val rejectUrl: String? = null,
) {
    override fun toString(): String =
        "ReservationStartParams(parkingId=$parkingId, url=$url, title=$title, type=$type, number=$number, invoiceId=$invoiceId)"
}
