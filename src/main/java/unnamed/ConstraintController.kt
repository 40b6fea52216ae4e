/*
 * Ties one device condition, chosen by type, to a WorkSpec requirement and decides from a tracked
 * value whether that condition is unmet. The types are 0 charging, 1 battery not low, 2 connected
 * network, 3 unmetered network, and any other type storage not low. The secondary constructor
 * fixes type 1.
 */
package unnamed

import android.os.Build

class ConstraintController(
    tracker: ObservableStateTracker,
    private val type: Int
) : StateListener(tracker) {

    constructor(tracker: BatteryLevelTracker) : this(tracker, 1)

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        return when (type) {
            0 -> workSpec.constraints.requiresCharging
            1 -> workSpec.constraints.requiresBatteryNotLow
            2 -> workSpec.constraints.requiredNetworkType == Requirement.CONNECTED
            // From Android R on, a temporarily unmetered requirement also counts as unmetered.
            3 -> workSpec.constraints.requiredNetworkType == Requirement.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && workSpec.constraints.requiredNetworkType == Requirement.TEMPORARILY_UNMETERED)
            else -> workSpec.constraints.requiresStorageNotLow
        }
    }

    override fun isMatch(value: Any?): Boolean {
        return when (type) {
            // Boolean types return true when the tracked value is false.
            0 -> !(value as Boolean)
            1 -> !(value as Boolean)
            // Types 2 and 3 expect a NetworkState. For type 2 on Android O and later, a connection
            // that isn't validated also returns true.
            2 -> (value as NetworkState).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    !isInternetConnected || !isValidated
                } else !isInternetConnected
            }
            3 -> (value as NetworkState).run {
                !isInternetConnected || isMetered
            }
            else -> !(value as Boolean)
        }
    }
}
