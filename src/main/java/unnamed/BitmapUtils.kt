package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** Draws map marker images into bitmaps. */
object BitmapUtils {

    /** [drawable] drawn at [width] x [height] pixels; a missing drawable is an error. */
    @JvmStatic
    fun toBitmap(width: Int, height: Int, drawable: Drawable?): Bitmap =
        (drawable ?: throw IllegalArgumentException("Unsupported drawable type")).toBitmap(width, height)
}
