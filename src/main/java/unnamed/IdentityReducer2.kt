/*
 * Returns the given state unchanged for every action, ignoring the action.
 */
package unnamed

class IdentityReducer2<S : State> : Reducer() {
    override fun apply(state: Any?, action: Any?): Any? {
        return state
    }
}
