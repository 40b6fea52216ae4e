package unnamed

/** Finds a feature's dependencies (an object of [dependencyClass]) among the components of a locator. */
object ComponentDependenciesResolver {
    @JvmStatic
    fun resolve(locator: ComponentLocator, dependencyClass: Class<*>): Any =
        ComponentLocator.findComponent(locator, dependencyClass)
}
