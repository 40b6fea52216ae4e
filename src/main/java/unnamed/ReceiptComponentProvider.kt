package unnamed

/**
 * The provider of this feature's component: [holder] keeps the factory that
 * ParkingApplication.createComponent hands it, which builds the component from the application's
 * dependencies and the screen's argument.
 */
class ReceiptComponentProvider private constructor() {

    var component: Any? = null

    var initializer: ((Any?, Any?) -> Unit)? = null
        private set

    fun attachDependencies(factory: (Any?, Any?) -> Unit) {
        this.initializer = factory
    }

    companion object {
        @JvmField
        val holder = ReceiptComponentProvider()
    }
}
