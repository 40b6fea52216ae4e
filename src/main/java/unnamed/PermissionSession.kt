package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ru.zalvizo.gentleman.appearance.Appearance

/**
 * The permission request in flight ([active]; one at a time), as [PermissionRequestBase.recordRequest]
 * registers it from its record. The library's host activity (ru.zalvizo.gentleman.internal.Dummy)
 * asks from [ask]: the permissions not yet held, all together or one by one ([manner]), the denied
 * ones again while [retry] lasts and the system still shows its dialog, then, with [settings], the
 * app's settings for those denied for good ([handleSettingsResult] when the host resumes). The
 * [handler] hears which were granted and which denied, and the host closes.
 */
class PermissionSession {
    var retry: Int = 0
    var manner: Int = Manners.TOGETHER
    var settings: Boolean = false
    var permissions: List<String> = emptyList()
    var handler: ((AwaitResult) -> Unit)? = null
    var appearanceClass: Class<out Appearance>? = null
    var appearanceParams: Bundle? = null
    var appearanceStyle: Int = 0

    private val granted = LinkedHashSet<String>()
    private val denied = LinkedHashSet<String>()
    private var retried = 0
    private var host: ComponentActivity? = null
    private var launcher: ActivityResultLauncher<Array<String>>? = null
    private var inFlight: List<String>? = null
    private var rest: List<String> = emptyList()
    private var inSettings = false

    /**
     * Asks from the host [activity]. The same host logged again (a new intent) asks nothing more; a
     * host made again (a configuration change) takes the answer asked for from the one before.
     */
    fun ask(activity: Activity) {
        val host = activity as ComponentActivity
        if (this.host === host) return
        val first = this.host == null
        this.host = host
        // A host closed for good before the answer (back pressed, task removed) ends the request with
        // what is known, so the next request may ask.
        host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && !host.isChangingConfigurations && active === this) {
                finish(host)
            }
        })
        if (!first) {
            if (inFlight != null) register(host)
            return
        }
        val pending = permissions.filter { !isGranted(host, it) }
        granted.addAll(permissions - pending.toSet())
        if (pending.isEmpty()) {
            finish(host)
        } else {
            request(host, pending)
        }
    }

    /**
     * Back from the app's settings: the permissions denied for good are checked again, the handler
     * hears the answer and the host closes. Before the settings were opened, nothing happens.
     */
    fun handleSettingsResult(activity: Activity) {
        if (!inSettings) return
        inSettings = false
        for (permission in denied.toList()) {
            if (isGranted(activity, permission)) {
                denied.remove(permission)
                granted.add(permission)
            }
        }
        finish(activity)
    }

    private fun request(host: ComponentActivity, pending: List<String>) {
        // One by one, the rest is asked once the first is answered.
        val asked = if (manner == Manners.ONE_BY_ONE) pending.take(1) else pending
        inFlight = asked
        rest = pending - asked.toSet()
        register(host).launch(asked.toTypedArray())
    }

    private fun register(host: ComponentActivity): ActivityResultLauncher<Array<String>> {
        launcher?.unregister()
        val registered = host.activityResultRegistry.register(KEY, ActivityResultContracts.RequestMultiplePermissions()) { answer ->
            launcher?.unregister()
            launcher = null
            val asked = inFlight.orEmpty()
            inFlight = null
            for (permission in asked) {
                if (answer[permission] == true) {
                    granted.add(permission)
                    denied.remove(permission)
                } else {
                    denied.add(permission)
                }
            }
            answered(host)
        }
        launcher = registered
        return registered
    }

    private fun answered(host: ComponentActivity) {
        if (rest.isNotEmpty()) {
            request(host, rest)
            return
        }
        // The system shows its dialog again only for a permission whose rationale it would show.
        val askable = denied.filter { ActivityCompat.shouldShowRequestPermissionRationale(host, it) }
        if (askable.isNotEmpty() && retried < retry) {
            retried++
            request(host, askable)
        } else if (settings && denied.any { it !in askable }) {
            inSettings = true
            host.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", host.packageName, null))
            )
        } else {
            finish(host)
        }
    }

    private fun finish(activity: Activity) {
        if (active !== this) return
        active = null
        launcher?.unregister()
        launcher = null
        handler?.invoke(AwaitResult(permissions.filter { it in granted }, permissions.filter { it !in granted }))
        activity.finish()
    }

    private fun isGranted(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        private const val KEY = "gentleman_permission_request"

        /** The request in flight, if any. */
        @JvmStatic
        var active: PermissionSession? = null
    }
}
