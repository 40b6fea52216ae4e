/*
 * Attaches a component's state, created by the registry, and removes the owner on detach; the flag
 * makes repeated attach or detach calls do nothing.
 */
package unnamed

class LifecycleAttacher(
    val registry: ComponentRegistry2,
    val componentOwner: StatefulComponent<*>
) : ComponentObserver {
    var attached = false

    override fun attach() {
        if (attached) return
        (componentOwner as StatefulComponent<Any?>).setState2(registry.createState(componentOwner))
        attached = true
    }

    override fun detach() {
        if (!attached) return
        registry.removeOwner(componentOwner)
        attached = false
    }
}
