package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks, AppVisibility {
    /**
     * Counts activities between start and stop; it moves through 0 only when the whole app enters
     * or leaves the foreground.
     */
    private var startedCount = 0
    @Volatile private var started = false
    @Volatile private var justStarted = false
    /**
     * Increments once per foreground entry, so isFirstStart stays true until the app returns from
     * background a second time.
     */
    @Volatile private var startCount = 0

    /** True while an activity of the app is started. */
    val isForeground: Boolean
        get() = started

    /** True from an activity's state save until an activity starts again. */
    @Volatile var isStateSaved = false
        private set

    override fun onActivityStarted(activity: Activity) {
        isStateSaved = false
        if (startedCount == 0) {
            started = true
            justStarted = true
            startCount++
        } else {
            // A second activity starting while already in foreground clears justStarted.
            justStarted = false
        }
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            started = false
        }
    }

    override fun isStarted(): Boolean {
        return started
    }

    override fun isFirstStart(): Boolean {
        // Zero also counts as first start, before any activity has started.
        return startCount <= 1
    }

    override fun isJustStarted(): Boolean {
        return justStarted
    }

    override fun isInBackground(): Boolean {
        return !started
    }

    // Ненужные
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {
        resumedActivityRef = WeakReference(activity)
    }
    override fun onActivityPaused(activity: Activity) {
        if (resumedActivityRef.get() === activity) resumedActivityRef = WeakReference(null)
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        isStateSaved = true
    }
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /** The activity in the foreground, held weakly; shared by every tracker the app registers. */
        @Volatile private var resumedActivityRef = WeakReference<Activity>(null)

        /** The resumed activity of the app, or null while none is resumed. */
        val resumedActivity: Activity?
            get() = resumedActivityRef.get()
    }
}
