/*
 * Holds one immutable state: several flags, an optional departure time and payment error, two
 * integer ids and a ticket number.
 */
package unnamed

data class ComParkingSessionInfoState(
    val isExitClicked: Boolean,
    val isResultReturned: Boolean,
    val departureTime: String?,
    val isMovingToSuccessful: Boolean,
    val isMovingToNotSuccessful: Boolean,
    val paymentError: Throwable?,
    val parkingId: Int,
    val transactionId: Int,
    val ticketNumber: String,
    val isDialogShow: Boolean
)
