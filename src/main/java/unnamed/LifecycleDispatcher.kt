package unnamed

import android.app.Activity

/** Sends a lifecycle event of an activity's report fragment to the activity's own lifecycle. */
object LifecycleDispatcher {

    /** Only an activity that owns a [LifecycleRegistry] of its own receives the event. */
    fun dispatch(activity: Activity?, event: LifecycleEvent) {
        if (activity is LifecycleOwner) {
            (activity.getLifecycle() as? LifecycleRegistry)?.handleLifecycleEvent(event)
        }
    }
}
