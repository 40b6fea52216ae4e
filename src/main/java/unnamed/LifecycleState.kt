/*
 * Orders lifecycle states by declaration; isAtLeast compares those positions.
 */
package unnamed

enum class LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    fun isAtLeast(state: LifecycleState): Boolean {
        return compareTo(state) >= 0
    }
}
