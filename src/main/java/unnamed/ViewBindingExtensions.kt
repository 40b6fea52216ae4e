package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/** The child view of this view with [id] ([ViewFinder.findChildViewById]); null when there is none. */
fun <T : View> View.findChildViewById(id: Int): T? = ViewFinder.findChildViewById(this, id)

/** The drawable [id] of this context's resources, themed. */
fun Context.getDrawableCompat(id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

/** The color that the theme attribute [attr] names in this context's theme. */
fun Context.getResourceColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}
