package unnamed

/**
 * Keeps the refill screen's component for one preset amount (null: none), so that the screen
 * finds the same component (and store) again when it is recreated; another amount gets a new
 * component from [factory].
 */
object RefillComponentHolder {

    /** The initializer that ParkingApplication hands [PaymentCardComponentProvider] (ComponentConfigLambda 6), which builds its component. */
    val factory: ((amount: Int?) -> RefillComponent)?
        get() = PaymentCardComponentProvider.dependencies?.let { build ->
            { amount -> build(PaymentCardComponentProvider, amount); PaymentCardComponentProvider.component as RefillComponent }
        }

    private var amount: Int? = null
    private var component: RefillComponent? = null

    @Synchronized
    fun initOrGet(amount: Int?): RefillComponent {
        val current = component
        if (current != null && this.amount == amount) return current
        val build = checkNotNull(factory) { "No factory installed for the refill component" }
        return build(amount).also {
            this.amount = amount
            component = it
        }
    }
}
