/*
 * Data action with parking, transaction, ticket and departure fields; equality compares all four.
 */
package unnamed

internal data class TryAgain(val parkingId: Int,
                             val transactionId: Int,
                             val ticketNumber: String,
                             val departureTime: String
) : NotSuccessfulAction() {

}
