package unnamed

class BooleanToggleReducer : Reducer<ToggleState, ToggleAction>() {
    /**
     * Only DefaultSelector flips the value; every other action copies it unchanged.
     */
    override fun reduce(state: ToggleState, action: ToggleAction): ToggleState = when (action) {
        is DefaultSelector -> ToggleState(
            !state.value
        )
        else -> ToggleState(state.value)
    }
}
