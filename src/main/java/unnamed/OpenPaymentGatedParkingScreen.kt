/*
 * Data action with ticket, zone and city strings, also typed as PaymentParkingAction.
 */
package unnamed

data class OpenPaymentGatedParkingScreen(
    val ticketNumber: String,
    val nameZone: String,
    val zone: String,
    val cityName: String
) : BaseAction(), PaymentParkingAction
