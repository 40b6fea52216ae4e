package unnamed

/**
 * Keeps the commercial parking payment screen's component for one ticket of one parking, so that
 * the screen finds the same component (and store) again when it is recreated; another ticket or
 * parking gets a new component from [factory], which the app installs.
 */
internal class PaymentComParkingComponentHolder {

    @Volatile
    var factory: ((ticketNumber: String, parkingId: Int) -> PaymentComParkingComponent)? = null

    private var key: Pair<String, Int>? = null
    private var component: PaymentComParkingComponent? = null

    @Synchronized
    fun getComponentOrRefresh(ticketNumber: String, parkingId: Int): PaymentComParkingComponent {
        val requested = ticketNumber to parkingId
        val current = component
        if (current != null && key == requested) return current
        val build = checkNotNull(factory) { "No factory installed for the commercial parking payment component" }
        return build(ticketNumber, parkingId).also {
            key = requested
            component = it
        }
    }

    companion object {
        @JvmField
        val holder = PaymentComParkingComponentHolder()
    }
}
