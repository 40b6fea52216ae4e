package unnamed

import android.graphics.Bitmap

/**
 * The vehicle icon bitmaps made ahead of time, by the vehicle type followed by the colour number
 * (such as "CAR-16777216"), so that the screens that show vehicles don't draw them again.
 */
object VehicleBitmapCache {

    @JvmField
    val cache: MutableMap<String, Bitmap> = HashMap()
}
