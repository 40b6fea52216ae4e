/*
 * A map panel action holding a ticket number, an integer expected sum and a payment account id.
 */
package unnamed

data class PaymentGatedParkingAction(
    val ticketNumber: String,
    val expectedSum: Int,
    val paymentAccountId: String) : MapPanelAction()
