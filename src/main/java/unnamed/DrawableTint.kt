package unnamed

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints a drawable on every release: AndroidX's DrawableCompat under the name the code calls.
 */
object DrawableTint {

    fun setTint(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }

    fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode) {
        DrawableCompat.setTintMode(drawable, mode)
    }
}
