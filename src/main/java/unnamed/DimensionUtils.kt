package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Converts dimensions for the context's display.
 */
object DimensionUtils {

    /**
     * [dp] density-independent pixels in whole pixels.
     */
    @JvmStatic
    fun dpToPx(dp: Number, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
