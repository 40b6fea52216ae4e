package unnamed

import android.content.Context
import android.util.TypedValue

/** Base of small value holders; also gives the dp-to-pixel conversion that list decorations use. */
open class BaseHolder {

    companion object {
        /** [dp] density-independent pixels in whole pixels of [context]'s display. */
        @JvmStatic
        fun dpToPixels(dp: Float, context: Context): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }
}
