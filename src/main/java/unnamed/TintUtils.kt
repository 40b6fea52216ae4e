package unnamed

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

/**
 * Helpers of the carried tint code (the AppCompat widgets' tint helpers): drawable state sets, the
 * tint mode of a `tintMode` attribute value, and the fix of vector drawables' tint on Android 5.
 */
object TintUtils {

    @JvmField
    val EMPTY_STATE_SET = IntArray(0)

    /** The checked state, which [mutateDrawable] toggles a vector drawable through. */
    @JvmField
    val STATE_SET = intArrayOf(android.R.attr.state_checked)

    /**
     * Vector drawables on Android 5.0 and 5.1 don't apply a new tint until their state changes, so
     * their state is set to checked and back.
     */
    @JvmStatic
    fun mutateDrawable(drawable: Drawable) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (drawable.javaClass.name == "android.graphics.drawable.VectorDrawable") {
                val state = drawable.state
                drawable.state = if (state.isEmpty()) STATE_SET else EMPTY_STATE_SET
                drawable.state = state
            }
        }
    }

    /** The tint mode of a `tintMode` attribute [value], or [defaultMode] for none or an unknown one. */
    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}
