package unnamed

/**
 * The app's one registry of screen components ([ComponentRegistry2]) and the way a screen's
 * lifecycle is tied to it ([lifecycleOf]).
 */
class ComponentManager private constructor() {

    val registry: ComponentRegistry2 = ComponentRegistry2()

    /** The same registry, as the components' store. */
    val store: ComponentRegistry2
        get() = registry

    /** Attaches [owner] to its component when it starts and detaches it when it goes. */
    fun lifecycleOf(owner: StatefulComponent<*>): LifecycleAttacher = LifecycleAttacher(registry, owner)

    fun <T> getComponent(owner: StatefulComponent<*>): T = registry.getComponent(owner)

    companion object {
        @JvmStatic
        val instance: ComponentManager = ComponentManager()
    }
}
