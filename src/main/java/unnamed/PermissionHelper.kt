package unnamed

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

/**
 * Checks the app's runtime permissions.
 */
object PermissionHelper {

    /** Whether the app holds [permission] (such as android.permission.ACCESS_FINE_LOCATION). */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
