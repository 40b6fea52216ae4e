package unnamed

/**
 * The provider of the organisation selection screen's component: the screen takes the initializer
 * that the app has set ([holder]), runs it on [instance] and then reads [component].
 */
object SelectingOrganisationComponentHolder {

    val holder = Initializer()

    val instance: SelectingOrganisationComponentHolder
        get() = this

    lateinit var component: FragmentDependencies

    /** Holds the app's initializer of the component. */
    class Initializer {
        @Volatile
        var value: ((SelectingOrganisationComponentHolder) -> Unit)? = null

        /** The initializer, or null while the app has set none; it stays set for the next screen. */
        fun take(): ((SelectingOrganisationComponentHolder) -> Unit)? = value
    }
}
