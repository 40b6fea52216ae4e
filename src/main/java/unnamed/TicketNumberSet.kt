/*
 * Action carrying one non-null ticket number string.
 */
package unnamed

data class TicketNumberSet(
    val ticketNumber: String,
) : PaymentComParkingAction()
