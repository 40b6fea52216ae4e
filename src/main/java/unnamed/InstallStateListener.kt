/*
 * Listens to Play Core install state for PlayUpdateManager: when a download completes it
 * unregisters the listener, then either completes the update at once if immediateUpdate is set or
 * reports REGULAR_UPDATE_DOWNLOADED to the status listener.
 */
package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateListener(
    val outer: PlayUpdateManager,
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // 11 is the "downloaded" install status
        if (state.installStatus() == 11) {
            val appUpdateManager = outer.appUpdateManager
            val installStateUpdatedListener = outer.installStateListener
            // The lock on appUpdateManager keeps this removal from overlapping other code that
            // synchronizes on the same manager.
            synchronized(appUpdateManager) {
                appUpdateManager.unregisterListener(installStateUpdatedListener)
            }
            if (outer.immediateUpdate) {
                outer.appUpdateManager.completeUpdate()
            } else {
                val statusListener = outer.updateStatusListener
                if (statusListener != null) {
                    statusListener.onStatus(UpdateType.REGULAR_UPDATE_DOWNLOADED)
                }
            }
        }
    }
}
