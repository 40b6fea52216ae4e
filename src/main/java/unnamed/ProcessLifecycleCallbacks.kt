/*
 * Activity callbacks that keep an AppLifecycleOwner's counters and lifecycle in step. Before each
 * activity is created they register an ActivityCounterCallbacks for it. Pauses and stops decrement
 * the resumed and started counts, and reaching zero schedules the delayed pause or dispatches
 * ON_STOP.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle

internal class ProcessLifecycleCallbacks(private val owner: AppLifecycleOwner) :
    ActivityLifecycleCallbacksAdapter() {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityRegistrar.register(
            activity,
            ActivityCounterCallbacks(owner)
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Below API 29 the owner's proxy is handed to the fragment found by its tag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Needs the fragment already added under this tag, as LogTag.register does. If
            // findFragmentByTag returns null, the non-null cast throws.
            val fragment = activity.fragmentManager.findFragmentByTag(
                "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
            ) as LifecycleFragment
            fragment.lifecycleObserver = owner.providerProxy
        }
    }

    override fun onActivityPaused(activity: Activity) {
        owner.resumedCount--
        if (owner.resumedCount == 0) {
            // The pause is posted 700 ms later rather than handled at once. The handler must
            // already be set, or the !! throws.
            owner.handler!!.postDelayed(owner.delayedPauseRunnable, 700L)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        owner.startedCount--
        if (owner.startedCount == 0 && owner.resumePending) {
            owner.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
            owner.stopPending = true
        }
    }
}
