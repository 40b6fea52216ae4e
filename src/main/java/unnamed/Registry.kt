package unnamed

/** Gives the app's root [ComponentLocator] (see [DependenciesRoot]). */
object Registry {
    @JvmStatic
    fun getRegistry(): ComponentLocator = DependenciesRoot.get()
}
