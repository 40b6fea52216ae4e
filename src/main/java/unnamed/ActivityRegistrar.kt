package unnamed

import android.app.Activity
import android.app.Application

/** Registers lifecycle callbacks on one activity only (API 29 and up). */
internal object ActivityRegistrar {

    fun register(activity: Activity, callbacks: Application.ActivityLifecycleCallbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks)
    }
}
