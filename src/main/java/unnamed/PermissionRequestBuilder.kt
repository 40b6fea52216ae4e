package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * A runtime permission request of the permission library, as a request's configuration
 * (LocationPermissionHandler, mode 1) fills it: the [context] (an activity) that asks, the
 * permissions, whether the settings are offered after a denial ([showSettingsDialog], through
 * [options]) and the [callback] that hears the answer. [ask] shows the system's permission dialog
 * through the activity's result registry, so the answer comes back through the activity's
 * onRequestPermissionsResult.
 */
class PermissionRequestBuilder {
    var context: Context? = null
    var showSettingsDialog: Boolean = false
    var callback: ((AwaitResult) -> Unit)? = null
    /** How many times the denied permissions are asked again (0: not again), and how they are asked ([Manners]). */
    var retry: Int = 0
    var manner: Int = Manners.TOGETHER
    private val asked = mutableListOf<String>()
    val permissions: List<String> get() = asked.toList()

    /** The request's appearance options; their builder is this request. */
    val options = Options(this)

    class Options(@JvmField val builder: Any?)

    fun setPermissions(permissions: List<String>) {
        asked.clear()
        asked.addAll(permissions)
    }

    /** Asks for the permissions; the callback hears which were granted and which denied. */
    fun ask() {
        val activity = context as ComponentActivity
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(KEY, ActivityResultContracts.RequestMultiplePermissions()) { answer ->
            launcher?.unregister()
            val granted = asked.filter { answer[it] == true }
            callback?.invoke(AwaitResult(granted, asked - granted.toSet()))
        }
        launcher.launch(asked.toTypedArray())
    }

    private companion object {
        const val KEY = "permission_request"
    }
}
