/*
 * Action that carries a ticket number, zone name, parking id and city name.
 */
package unnamed

data class OpenPaymentComParkingScreen(
        val ticketNumber: String,
        val nameZone: String,
        val parkingId: Int,
        val cityName: String,
) : Action()
