package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity in whose window the location requests of the app are resolved (permission and
 * settings dialogs): the main activity attaches itself while it is resumed and detaches on pause.
 */
class LocationProvider {

    private var activityRef: WeakReference<Activity>? = null

    /** The attached activity, or null while none is resumed. */
    val activity: Activity?
        get() = activityRef?.get()

    fun attach(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun detach() {
        activityRef = null
    }
}
