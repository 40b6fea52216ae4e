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

/**
 * Puts the report fragment ([LifecycleFragment]) into an activity once, under the tag by which
 * [ProcessLifecycleCallbacks] finds it again.
 */
internal object LogTag {

    private const val REPORT_FRAGMENT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"

    fun register(activity: Activity) {
        val manager = activity.fragmentManager
        if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
            manager.beginTransaction().add(LifecycleFragment(), REPORT_FRAGMENT_TAG).commit()
            // The fragment must be there before the activity's onCreate returns.
            manager.executePendingTransactions()
        }
    }
}
