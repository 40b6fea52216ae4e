package unnamed

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

/**
 * Loads the app's fonts from resources.
 */
object FontLoader {

    /**
     * The font resource [font]; the default typeface when it can't be loaded.
     */
    @JvmStatic
    fun load(font: Int, context: Context): Typeface =
        ResourcesCompat.getFont(context, font) ?: Typeface.DEFAULT
}
