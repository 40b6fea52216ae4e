/*
 * Holds the WorkManager log tag for constraint trackers, built with Logger's prefix.
 */
package unnamed

import androidx.work.Logger

abstract class ConstraintTrackerTag {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
    }
}
