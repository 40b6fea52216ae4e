package unnamed

import android.app.Activity

/** Follows an activity from its start to its end. */
interface ActivitySubscriber {
    fun subscribe(activity: Activity)

    fun unsubscribe(activity: Activity)
}
