package unnamed

class BooleanToggleReducer : Reducer() {
    override fun apply(first: Any?, second: Any?): Any? = reduce(first as ToggleState, second as ToggleAction)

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
