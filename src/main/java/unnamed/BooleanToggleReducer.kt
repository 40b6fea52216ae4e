package unnamed

class BooleanToggleReducer : Reducer() {
    /** An action of no toggle kind (the store's start action, EmptyActions) leaves the state as it is. */
    override fun apply(first: Any?, second: Any?): Any? =
        (second as? ToggleAction)?.let { reduce(first as ToggleState, it) } ?: first

    /**
     * Only DefaultSelector flips the value; every other action copies it unchanged.
     */
    fun reduce(state: ToggleState, action: ToggleAction): ToggleState = when (action) {
        is DefaultSelector -> ToggleState(
            !state.enabled
        )
        else -> ToggleState(state.enabled)
    }
}
