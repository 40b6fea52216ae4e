package unnamed

import android.content.Context
import android.graphics.Typeface

/**
 * The app's fonts, as the list items and views name them; see [FontLoader].
 */
object FontUtils {

    @JvmStatic
    fun getFont(fontId: Int, context: Context): Typeface = FontLoader.load(fontId, context)

    @JvmStatic
    fun loadTypeface(fontId: Int, context: Context): Typeface = FontLoader.load(fontId, context)

    @JvmStatic
    fun loadFont(fontId: Int, context: Context): Typeface = FontLoader.load(fontId, context)
}
