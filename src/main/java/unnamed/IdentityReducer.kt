/*
 * Reducer that ignores every action and returns the incoming state unchanged, null included.
 */
package unnamed

class IdentityReducer : Reducer() {

    override fun apply(state: Any?, action: Any?): Any? {
        return state
    }

}
