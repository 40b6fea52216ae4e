package unnamed

import android.content.Context
import android.graphics.Typeface

/**
 * The app's fonts, as the dialogs name them; see [FontLoader].
 */
object FontProvider {

    @JvmStatic
    fun getFont(fontId: Int, context: Context): Typeface = FontLoader.load(fontId, context)
}
