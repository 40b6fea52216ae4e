/*
 * A failed open result with its params and ticket details.
 */
package unnamed

data class OpenNotSuccessful(
    val params: NotSuccessfulParams,
    val parkingId: Int,
    val transactionId: Int,
    val ticketNumber: String,
    val departureTime: String
) : OpenResult()
