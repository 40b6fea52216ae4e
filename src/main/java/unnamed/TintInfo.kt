package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff

/** A tint set on an image view: its colours and blend mode, and which of the two are set. */
class TintInfo {
    @JvmField var tintList: ColorStateList? = null
    @JvmField var hasTintList: Boolean = false
    @JvmField var tintMode: PorterDuff.Mode? = null
    @JvmField var hasTintMode: Boolean = false
}
