package unnamed

import android.app.Activity
import android.os.Bundle

/**
 * Registers each activity with LogTag as soon as it is created.
 */
internal class ActivityCreatedCallbacks : ActivityLifecycleCallbacksAdapter() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogTag.register(activity)
    }
}
