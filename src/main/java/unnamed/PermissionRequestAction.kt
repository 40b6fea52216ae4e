package unnamed

import androidx.fragment.app.Fragment
import io.reactivex.functions.Action

/**
 * Asks the user for [permissions] on behalf of [fragment], under the location request code (55)
 * whose answer the map screens' onRequestPermissionsResult reads.
 */
class PermissionRequestAction(
    val fragment: Fragment,
    val permissions: List<String>
) : Action {

    @Suppress("DEPRECATION")
    override fun run() {
        fragment.requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 55
    }
}
