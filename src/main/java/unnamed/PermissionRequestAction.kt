package unnamed

import androidx.fragment.app.Fragment

/**
 * Asks the user for [permissions] on behalf of [fragment], under the location request code (55)
 * whose answer the map screens' onRequestPermissionsResult reads.
 */
class PermissionRequestAction(
    val fragment: Fragment,
    val permissions: List<String>
) : ActionTask {

    @Suppress("DEPRECATION")
    override fun run() {
        fragment.requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 55
    }
}
