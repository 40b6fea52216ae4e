package unnamed

/**
 * Keeps the refill screen's component for one preset amount (null: none), so that the screen
 * finds the same component (and store) again when it is recreated; another amount gets a new
 * component from [factory], which the app installs.
 */
object RefillComponentHolder {

    @Volatile
    var factory: ((amount: Int?) -> RefillComponent)? = null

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
