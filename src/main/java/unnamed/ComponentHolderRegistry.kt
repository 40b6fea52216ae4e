package unnamed

/**
 * The provider of the corporate account selection screen's component ([ServiceProviderHolder]):
 * the screen runs the initializer that the app has set ([initializerHolder]) on [componentHolder],
 * then reads its component.
 */
object ComponentHolderRegistry {

    val initializerHolder = InitializerHolder()

    val componentHolder = ComponentHolder()

    /** Holds the screen's component once the initializer has built it. */
    class ComponentHolder {
        lateinit var component: ServiceProviderHolder
    }

    /** Holds the app's initializer of the component. */
    class InitializerHolder {
        @Volatile
        var initializer: ((ComponentHolder) -> Unit)? = null
    }
}
