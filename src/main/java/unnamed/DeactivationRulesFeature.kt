package unnamed

/**
 * The provider of the deactivation rules screen's component: the screen takes the initializer
 * that the app has set, runs it on [componentHolder] and then reads [component].
 */
object DeactivationRulesFeature {

    val initializer = Initializer()

    val componentHolder: DeactivationRulesFeature
        get() = this

    lateinit var component: DeactivationRulesComponent

    /** Holds the app's initializer of the component. */
    class Initializer {
        @Volatile
        var value: ((DeactivationRulesFeature) -> Unit)? = null

        /** The initializer, or null while the app has set none; it stays set for the next screen. */
        fun take(): ((DeactivationRulesFeature) -> Unit)? = value
    }
}
