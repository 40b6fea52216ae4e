package unnamed

/**
 * The root of the app's components: the [ComponentLocator] that the application registers its
 * component in once it is built, and that every feature asks for its dependencies.
 */
object DependenciesRoot {

    private val root: ComponentLocator by lazy { ComponentLocator(PaymentParam()) }

    @JvmStatic
    fun get(): ComponentLocator = root

    /** Registers [component], so that features find the dependencies that it implements. */
    @JvmStatic
    fun register(component: Any) {
        synchronized(root.components) { root.components.componentMap[component.javaClass] = component }
    }
}
