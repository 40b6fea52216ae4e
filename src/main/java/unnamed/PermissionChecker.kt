package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources

/**
 * Colour state lists by resource id, as AppCompat's tint tables look them up (id first, then the
 * context whose theme resolves the list's attributes).
 */
object PermissionChecker {
    @JvmStatic
    fun getColorStateList(resId: Int, context: Context): ColorStateList? =
        AppCompatResources.getColorStateList(context, resId)
}
