package unnamed

/**
 * Keeps the gated parking payment screen's [component]. The app installs [initializer], which the
 * fragment calls with this holder, the ticket number, the zone number and itself; it sets
 * [component] for them.
 */
object PaymentGatedParkingComponentHolder {

    @Volatile
    @JvmField
    var initializer: ((holder: PaymentGatedParkingComponentHolder, ticketNumber: String, zoneNumber: String, owner: Any) -> Unit)? = null

    lateinit var component: PaymentGatedParkingComponent
}
