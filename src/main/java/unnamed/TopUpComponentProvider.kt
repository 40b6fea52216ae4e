package unnamed

/**
 * The provider of this feature's component: [holder] keeps the factory that
 * ParkingApplication.createComponent hands it, which builds the component from the application's
 * dependencies and the screen's argument.
 */
class TopUpComponentProvider private constructor() {

    var component: Any? = null

    var factory: ((Any?, Any?) -> Unit)? = null
        private set

    fun attachDependencies(factory: (Any?, Any?) -> Unit) {
        this.factory = factory
    }

    companion object {
        @JvmField
        val holder = TopUpComponentProvider()
    }
}
