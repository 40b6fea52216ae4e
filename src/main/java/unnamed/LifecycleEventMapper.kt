/*
 * Maps a lifecycle state to the event that leaves it downward, the event that leaves it upward, or
 * the event that leads up into it. States without such an event give null.
 */
package unnamed

object LifecycleEventMapper {

    /**
     * The event that moves down out of the state, such as RESUMED to ON_PAUSE.
     */
    fun downEvent(state: LifecycleState): LifecycleEvent? = when (state) {
        LifecycleState.CREATED -> LifecycleEvent.ON_DESTROY
        LifecycleState.STARTED -> LifecycleEvent.ON_STOP
        LifecycleState.RESUMED -> LifecycleEvent.ON_PAUSE
        else -> null
    }

    /**
     * The event that moves up out of the state, such as CREATED to ON_START.
     */
    fun reverseEvent(state: LifecycleState): LifecycleEvent? = when (state) {
        LifecycleState.INITIALIZED -> LifecycleEvent.ON_CREATE
        LifecycleState.CREATED -> LifecycleEvent.ON_START
        LifecycleState.STARTED -> LifecycleEvent.ON_RESUME
        else -> null
    }

    /**
     * The event that arrives at the state from below, such as STARTED from ON_START.
     */
    fun upEvent(state: LifecycleState): LifecycleEvent? = when (state) {
        LifecycleState.CREATED -> LifecycleEvent.ON_CREATE
        LifecycleState.STARTED -> LifecycleEvent.ON_START
        LifecycleState.RESUMED -> LifecycleEvent.ON_RESUME
        else -> null
    }
}
