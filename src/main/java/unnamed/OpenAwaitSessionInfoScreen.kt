/*
 * Groups parking and transaction ids with a ticket number and departure time text.
 */
package unnamed

data class OpenAwaitSessionInfoScreen(
    val parkingId: Int,
    val transactionId: Int,
    val ticketNumber: String,
    val departureTime: String
) : AccountFeatureUtils()
