/*
 * Gives a LifecycleOwner whose registry is moved to started during construction.
 */
package unnamed

class RegistryLifecycleOwner(parent: LifecycleOwner) : LifecycleOwner {

    val registry = LifecycleRegistry(parent)

    init {
        registry.handleLifecycleEvent(LifecycleEvent.ON_START)
    }

    override fun getLifecycle(): Lifecycle = registry
}
