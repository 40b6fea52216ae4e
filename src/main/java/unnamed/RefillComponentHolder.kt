package unnamed

/**
 * Builds the refill screen's component for a preset amount (null: none) from [factory]; the
 * components' registry keeps it while its screen lives (a recreated screen finds it there), and
 * a refill opened anew gets a new one, with a new store.
 */
object RefillComponentHolder {

    /** The initializer that ParkingApplication hands [PaymentCardComponentProvider] (ComponentConfigLambda 6), which builds its component. */
    val factory: ((amount: Int?) -> RefillComponent)?
        get() = PaymentCardComponentProvider.dependencies?.let { build ->
            { amount -> build(PaymentCardComponentProvider, amount); PaymentCardComponentProvider.component as RefillComponent }
        }

    @Synchronized
    fun initOrGet(amount: Int?): RefillComponent {
        val build = checkNotNull(factory) { "No factory installed for the refill component" }
        return build(amount)
    }
}
