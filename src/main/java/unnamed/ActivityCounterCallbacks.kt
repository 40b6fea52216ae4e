/*
 * Forwards post-resume to the owner and counts started activities; the first start while a stop is
 * pending dispatches ON_START and clears that flag.
 */
package unnamed

import android.app.Activity

internal class ActivityCounterCallbacks(private val owner: AppLifecycleOwner) : ActivityLifecycleCallbacksAdapter() {

	override fun onActivityPostResumed(activity: Activity) = owner.activityResumed()

	override fun onActivityPostStarted(activity: Activity) = owner.run {
		startedCount++
		if (startedCount == 1 && stopPending) {
			lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START)
			stopPending = false
		}
	}
}
