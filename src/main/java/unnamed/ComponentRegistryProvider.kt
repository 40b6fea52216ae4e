package unnamed

/** Gives the app's root [ComponentLocator] (see [DependenciesRoot]). */
object ComponentRegistryProvider {
    @JvmStatic
    fun registry(): ComponentLocator = DependenciesRoot.get()
}
