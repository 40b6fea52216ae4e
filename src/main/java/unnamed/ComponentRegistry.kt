package unnamed

/**
 * The components that a [ComponentLocator] knows, each under its class; the locator finds the
 * dependencies of a feature among them by type.
 */
class ComponentRegistry {
    val componentMap: MutableMap<Class<*>, Any> = LinkedHashMap()
}
