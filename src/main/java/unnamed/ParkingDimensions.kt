@file:JvmName("ParkingUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.util.TypedValue

// Part of the Java class ParkingUtilsKt, with ParkingUtilsKt.kt.

internal fun Float.dpToPixels(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics
).toInt()
