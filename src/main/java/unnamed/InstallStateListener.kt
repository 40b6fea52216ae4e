package unnamed

import com.google.android.play.core.install.zza

class InstallStateListener(
    val outer: AppStartupObserver,
) : InstallStateCallback {
    override fun onStateUpdate(state: zza) {
        // 11 is the "downloaded" install status
        if (state.a == 11) {
            // The listener is unregistered once the download finishes, so later status updates are
            // not handled here.
            val appUpdateManager = outer.appUpdateManager
            val installStateUpdatedListener = outer.installStateListener
            // Locks on the manager so unregistering does not race other registry access on that
            // manager.
            synchronized(appUpdateManager) {
                appUpdateManager.listenerRegistry.unregister(installStateUpdatedListener)
            }
            val configLocalRepository = outer.configLocalRepository
            // In immediate mode the update is installed at once. Otherwise the status is only
            // reported, and nothing happens if no listener is set.
            if (configLocalRepository.settings.isImmediateUpdate()) {
                outer.appUpdateManager.completeUpdate()
            } else {
                val statusListener = outer.updateStatusListener
                if (statusListener != null) {
                    statusListener.emitStatus(AppUpdateStatus.REGULAR_UPDATE_DOWNLOADED)
                }
            }
        }
    }
}
