package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * [dp] density-independent pixels in pixels, on this view's display.
 */
fun View.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * This many density-independent pixels in whole pixels, on the context's display.
 */
fun Float.dpToPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()
