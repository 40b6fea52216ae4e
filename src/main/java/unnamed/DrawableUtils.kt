package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads drawables from resources, vector drawables included, for the current theme.
 */
object DrawableUtils {

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Drawable? = getDrawable(context, resId)
}
