package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import javax.inject.Singleton
import ru.galnelio.domain.usecase.appupdate.CheckUpdateUseCase
import ru.galnelio.domain.usecase.lifecycle.IsAppInBackgroundUseCase

/**
 * The app's in-app update manager. A check (TaggedCallback 16) asks the store for the update info
 * and tells [updateCallback] the [updateStatus]; [requireAppUpdate] starts the store's update flow
 * from an activity (immediate or flexible) and follows the download (InstallStateListener), which
 * then installs it or tells [updateStatusListener].
 * Google Play's update service is a host service: the library's offline manager stands for it and
 * answers that no update is available.
 */
@Singleton
class PlayUpdateManager @Inject constructor(
    @JvmField val context: Context,
    @JvmField val checkUpdateUseCase: CheckUpdateUseCase,
    @JvmField val isAppInBackgroundUseCase: IsAppInBackgroundUseCase,
) {
    @JvmField
    val appUpdateManager: AppUpdateManager = FakeAppUpdateManager(context)

    @JvmField
    var updateCallback: UpdateCheckCallback? = null

    @JvmField
    var updateStatus: UpdateStatus = UpdateStatus.NO_UPDATE

    @JvmField
    var updateStatusListener: UpdateStatusListener? = null

    /** Whether the running update flow is an immediate one. */
    @JvmField
    var immediateUpdate: Boolean = false

    @JvmField
    val installStateListener = InstallStateListener(this)

    /**
     * Starts the update flow from [activity] (result to the activity under request code 8) when
     * the store has an update; [attempt] is the caller's retry number and does not change the flow.
     */
    fun requireAppUpdate(activity: Activity, immediate: Boolean, attempt: Int) {
        immediateUpdate = immediate
        val type = if (immediate) 1 else 0
        appUpdateManager.registerListener(installStateListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(type), 8)
            } else {
                appUpdateManager.unregisterListener(installStateListener)
            }
        }
    }

    /** Starts the flow that fits the checked status: immediate for a major update. */
    fun start(activity: Activity) {
        requireAppUpdate(activity, updateStatus == UpdateStatus.MAJOR_UPDATE, 0)
    }
}
