package unnamed

/**
 * What the lifecycle callbacks of the components ask of the registry that keeps the screens'
 * components: [stateFor] gives an owner its component (the kept one, or a new one that the owner
 * makes), [process] drops the owner's component, so that the next owner with its key gets a new one.
 */
interface ComponentCallback {
    fun stateFor(owner: StatefulComponent<*>): Any

    fun process(owner: StatefulComponent<*>)
}
