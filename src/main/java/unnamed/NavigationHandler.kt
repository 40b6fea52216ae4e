package unnamed

/**
 * Where the abonement selection screen leads: back to the screen that opened it, or on to paying
 * for the chosen abonement for the chosen vehicle.
 */
interface NavigationHandler {

    fun back()

    fun openPaymentAbonement(vrp: String, abonementId: Int)
}
