package unnamed

/**
 * The components that a [ComponentLocator] knows, each under its class; the locator finds the
 * dependencies of a feature among them by type.
 */
class ComponentRegistry {
    val componentMap: MutableMap<Class<*>, Any> = LinkedHashMap()

    /** The bank cards screen's component, which ComponentConfigLambda 1 builds into this store. */
    internal lateinit var bankCardsComponent: BankCardsComponent
}
