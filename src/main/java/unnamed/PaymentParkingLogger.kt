package unnamed

/**
 * The start action of [PaymentParkingStore]: sent once every source of the store is subscribed; no reducer,
 * side effect or handler takes it, so the store starts with its state unchanged.
 */
class PaymentParkingLogger private constructor() {
    override fun toString(): String = "PaymentParkingLogger"

    companion object {
        @JvmField
        val INSTANCE = PaymentParkingLogger()
    }
}
