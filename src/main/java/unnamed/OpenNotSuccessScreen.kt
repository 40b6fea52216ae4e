/*
 * Data class holding parking, transaction, ticket and departure values alongside
 * NotSuccessfulParams.
 */
package unnamed

data class OpenNotSuccessScreen(
	val notSuccessfulParams: NotSuccessfulParams,
	val parkingId: Int,
	val transactionId: Int,
	val ticketNumber: String,
	val departureTime: String
) : AccountFeatureUtils()
