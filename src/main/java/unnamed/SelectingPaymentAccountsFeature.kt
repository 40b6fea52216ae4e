package unnamed

/**
 * The payment account selection feature: keeps the screen's component for the account it opened
 * with and the legal entities that cannot pay ([selectingPaymentAccountsComponentHolder]).
 */
object SelectingPaymentAccountsFeature {

    @JvmField
    val selectingPaymentAccountsComponentHolder = ComponentHolder()

    /**
     * Keeps the component for one set of arguments, so that the screen finds the same component
     * (and store) again when it is recreated; other arguments get a new component from [factory],
     * which the app installs.
     */
    class ComponentHolder {

        @Volatile
        var factory: ((paymentAccountId: String, notAvailableLegalEntityIds: List<String>) -> FeatureComponent)? = null

        private var key: Pair<String, List<String>>? = null
        private var component: FeatureComponent? = null

        @Synchronized
        fun obtain(paymentAccountId: String, notAvailableLegalEntityIds: List<String>): FeatureComponent {
            val current = component
            val args = paymentAccountId to notAvailableLegalEntityIds
            if (current != null && key == args) return current
            val build = checkNotNull(factory) { "No factory installed for the payment account selection component" }
            return build(paymentAccountId, notAvailableLegalEntityIds).also {
                key = args
                component = it
            }
        }
    }
}
