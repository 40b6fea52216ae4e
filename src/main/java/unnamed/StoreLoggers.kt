package unnamed

/**
 * Start actions of stores, by store: [paymentMethods] is the one of [StateStoreImpl], sent once every source of
 * the store is subscribed; no reducer, side effect or handler takes it.
 */
object StoreLoggers {
    @JvmField
    val paymentMethods: Any = StoreLoggersStart("paymentMethods")

    private class StoreLoggersStart(private val name: String) {
        override fun toString(): String = name
    }
}
