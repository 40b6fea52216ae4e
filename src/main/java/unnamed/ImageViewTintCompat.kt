/*
 * Static wrappers that pass an ImageView's tint list and tint mode straight to ImageViewCompat,
 * which handles the differences between Android versions.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/** Image tint of an [ImageView] on every Android version, through [ImageViewCompat]. */
object ImageViewTintCompat {

    @JvmStatic
    fun getSupportImageTintList(view: ImageView): ColorStateList? = ImageViewCompat.getImageTintList(view)

    @JvmStatic
    fun setSupportImageTintList(view: ImageView, tintList: ColorStateList?) = ImageViewCompat.setImageTintList(view, tintList)

    @JvmStatic
    fun getSupportImageTintMode(view: ImageView): PorterDuff.Mode? = ImageViewCompat.getImageTintMode(view)

    @JvmStatic
    fun setSupportImageTintMode(view: ImageView, tintMode: PorterDuff.Mode?) = ImageViewCompat.setImageTintMode(view, tintMode)
}
