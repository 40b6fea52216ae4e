package unnamed

/**
 * Keeps the DI component of each screen, under the screen's component key: the first screen
 * that asks for a key gets its component made by [StatefulComponent.getState], and every later
 * one (the same screen re-created, or another screen of its key opened while the first is kept
 * behind it) gets the same component, until the owner that took it last is removed.
 *
 * [parent] and [param] are the registry and the parameter that the component is built under.
 */
class ComponentRegistry2 @JvmOverloads constructor(
    val parent: Any? = null,
    val param: Any? = null,
) : ComponentCallback {
    private val components = HashMap<String, Any>()

    /** The owner that took each key's component last: only its removal drops the component. */
    private val owners = HashMap<String, StatefulComponent<*>>()

    /** The component of [owner]: the one kept under its key, or a new one that [owner] makes. */
    fun createState(owner: StatefulComponent<*>): Any = synchronized(components) {
        owners[owner.componentKey] = owner
        components.getOrPut(owner.componentKey) { owner.state as Any }
    }

    /** Drops the component of [owner], if it took it last, so the next owner with its key gets a new one. */
    fun removeOwner(owner: StatefulComponent<*>) {
        synchronized(components) {
            if (owners[owner.componentKey] === owner) {
                owners.remove(owner.componentKey)
                components.remove(owner.componentKey)
            }
        }
    }

    override fun stateFor(owner: StatefulComponent<*>): Any = createState(owner)

    override fun process(owner: StatefulComponent<*>) = removeOwner(owner)

    /** The component of [owner], as the type that the caller expects. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getComponent(owner: StatefulComponent<*>): T = createState(owner) as T
}
