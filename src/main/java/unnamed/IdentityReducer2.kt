package unnamed

/**
 * Reducer that ignores every action and keeps the state unchanged.
 */
class IdentityReducer2<S : State> : Reducer<S>() {
    override fun reduce(state: S, action: Action): S {
        return state
    }
}
