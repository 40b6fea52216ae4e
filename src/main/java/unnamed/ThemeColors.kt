package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue

import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

/**
 * Colours of the context's theme attributes, and the view state sets that tint lists are built
 * from.
 */
object ThemeColors {

    @JvmField
    val DISABLED_STATE_SET = intArrayOf(-android.R.attr.state_enabled)

    @JvmField
    val FOCUSED_STATE_SET = intArrayOf(android.R.attr.state_focused)

    @JvmField
    val PRESSED_STATE_SET = intArrayOf(android.R.attr.state_pressed)

    @JvmField
    val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

    @JvmField
    val EMPTY_STATE_SET = IntArray(0)

    /**
     * The colour that the theme gives [attr] (the default colour when it is a colour list); 0 when
     * the theme does not set it.
     */
    @JvmStatic
    fun themeAttrColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) {
            ContextCompat.getColor(context, value.resourceId)
        } else {
            value.data
        }
    }

    /**
     * The colour list that the theme gives [attr]; null when the theme does not set it.
     */
    @JvmStatic
    fun themeAttrColorStateList(attr: Int, context: Context): ColorStateList? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        return if (value.resourceId != 0) {
            ContextCompat.getColorStateList(context, value.resourceId)
        } else {
            ColorStateList.valueOf(value.data)
        }
    }

    /**
     * The colour of [attr] for a disabled view: the colour list's disabled colour when the theme
     * gives a list, else the colour faded by the theme's disabled alpha.
     */
    @JvmStatic
    fun disabledThemeAttrColor(attr: Int, context: Context): Int {
        val list = themeAttrColorStateList(attr, context)
        if (list != null && list.isStateful) {
            return list.getColorForState(DISABLED_STATE_SET, list.defaultColor)
        }
        val alphaValue = TypedValue()
        val disabledAlpha = if (context.theme.resolveAttribute(android.R.attr.disabledAlpha, alphaValue, true)) {
            alphaValue.float
        } else {
            1f
        }
        val color = themeAttrColor(attr, context)
        val alpha = (Color.alpha(color) * disabledAlpha).roundToInt()
        return (color and 0x00ffffff) or (alpha shl 24)
    }
}
