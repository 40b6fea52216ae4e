package unnamed

class ComponentLocator(f: PaymentParam) {
    val components by lazy { ComponentRegistry() }

    /** The registry of [components], made on first use of its value. */
    val registry: Lazy<ComponentRegistry>
        get() = lazy { components }

    /**
     * Built lazily on first access, so both values are captured then rather than at construction.
     */
    val dependencies by lazy { Pair(this, f) }

    companion object {
        private val defaultRegistry by lazy { ComponentRegistry() }

        @JvmStatic
        fun findComponent(componentLocator: ComponentLocator, componentClass: Class<*>): Any {
            // Returns the first registered component that is an instance of the requested type, so a
            // supertype request can match a subtype.
            componentLocator.components.componentMap.values.forEach { component ->
                val candidateClass = component.javaClass
                if (componentClass.isAssignableFrom(candidateClass)) {
                    return component
                }
            }

            // Thrown when no component matches; the message carries only the simple class name.
            throw ComponentNotFoundException(componentClass.simpleName)
        }
    }
}
