/*
 * Sets the activity's open and close animations to the platform fade-in and fade-out pair.
 */
package unnamed

import android.app.Activity
import android.os.Build

object DisableActivityTransition : Function1<Activity, Unit> {
    override operator fun invoke(activity: Activity): Unit {
        // From API 34 the override is set separately for opening and closing, and the return skips
        // the older call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            return
        }
        // On older versions the deprecated call applies only to the next pending transition.
        activity.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }
}
