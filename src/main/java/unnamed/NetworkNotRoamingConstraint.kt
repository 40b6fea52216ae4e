/*
 * Work constraint that only concerns specs requiring a not-roaming network, and blocks them while
 * the tracked network state fails that need.
 */
package unnamed

import android.os.Build

class NetworkNotRoamingConstraint(tracker: ObservableStateTracker) :
    StateListener<NetworkState>(tracker) {

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    /**
     * Below API 24 only a missing connection blocks; from 24 on, a connected but roaming network
     * blocks as well.
     */
    override fun isConstrained(value: NetworkState): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger2.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.")
            return !value.isConnected
        }
        return !value.isConnected || !value.isNotRoaming
    }

    companion object {
        private val TAG = Logger2.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
