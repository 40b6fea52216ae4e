package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/** The drawable [id] of this context's resources, themed (as [getDrawableCompat]). */
fun Context.drawable(id: Int): Drawable? = getDrawableCompat(id)
