@file:JvmName("ParkingUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.util.TypedValue

// Moved here from ParkingUtilsKt.kt unchanged (one Java class ParkingUtilsKt for both files), so
// that the views that use it compile before the rest of that file does.

internal fun Float.dpToPixels(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics
).toInt()
