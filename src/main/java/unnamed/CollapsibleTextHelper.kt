package unnamed

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.google.android.material.appbar.AppBarLayout

/**
 * Draws one title of a collapsing toolbar on [view]'s canvas: in [expandedBounds] while the app
 * bar that holds the view is expanded, moving into [collapsedBounds] as it collapses, with the
 * text size going from [expandedTextSize] to [collapsedTextSize].
 *
 * [id] is the gravity of the text in its expanded bounds, [setGravity] sets the gravity in the
 * collapsed bounds.
 */
class CollapsibleTextHelper(private val view: View) {

    var text: CharSequence? = null
        set(value) {
            field = value
            needsRecalculate = true
            view.invalidate()
        }

    val expandedBounds = Rect()

    val collapsedBounds = Rect()

    /**
     * Set when the bounds or the text changed, so that the next [recalculate] lays the text out
     * again.
     */
    var needsRecalculate = true

    /**
     * Which of the toolbar's titles this helper draws.
     */
    var collapsedTextGravity: TextAlign = TextAlign.EXPANDED

    var useTexture = false

    /**
     * The gravity of the text in the expanded bounds.
     */
    var id: Int = Gravity.CENTER_VERTICAL or Gravity.START

    private var collapsedGravity: Int = Gravity.CENTER_VERTICAL or Gravity.START

    var collapsedTextSize = 15f

    var expandedTextSize = 15f

    /**
     * The colour of the text when collapsed.
     */
    var currentTextColor: ColorStateList? = null

    /**
     * The colour of the text when expanded.
     */
    var expandedTextColor: ColorStateList? = null

    var expandedBlendMode = 0

    var textureBitmap: Bitmap? = null

    private var expandedTypeface: Typeface = Typeface.DEFAULT

    private var collapsedTypeface: Typeface = Typeface.DEFAULT

    private val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    /**
     * The height of one line of the text at its expanded size.
     */
    var expandedHeight = 0f
        private set

    fun setGravity(gravity: Int) {
        if (collapsedGravity != gravity) {
            collapsedGravity = gravity
            needsRecalculate = true
        }
    }

    fun setExpandedTypeface(typeface: Typeface) {
        expandedTypeface = typeface
        needsRecalculate = true
    }

    /**
     * Returns whether the typeface changed.
     */
    fun setCollapsedTypeface(typeface: Typeface): Boolean {
        if (collapsedTypeface == typeface) return false
        collapsedTypeface = typeface
        needsRecalculate = true
        return true
    }

    /**
     * Measures the text again when [force] is set or something changed since the last time.
     */
    fun recalculate(force: Boolean) {
        if (!force && !needsRecalculate) return
        paint.textSize = expandedTextSize
        paint.typeface = expandedTypeface
        expandedHeight = paint.descent() - paint.ascent()
        needsRecalculate = false
        view.invalidate()
    }

    fun onConfigurationChanged(configuration: Configuration) {
        needsRecalculate = true
        recalculate(false)
    }

    fun draw(canvas: Canvas) {
        val current = text
        if (current.isNullOrEmpty()) return
        val fraction = collapseFraction()
        val size = lerp(expandedTextSize, collapsedTextSize, fraction)
        paint.textSize = size
        paint.typeface = if (fraction < 0.5f) expandedTypeface else collapsedTypeface
        val colors = (if (fraction < 0.5f) expandedTextColor else currentTextColor) ?: currentTextColor
        paint.color = colors?.getColorForState(view.drawableState, colors.defaultColor) ?: paint.color

        val expandedX = textX(expandedBounds, id, current)
        val collapsedX = textX(collapsedBounds, collapsedGravity, current)
        val expandedY = baseline(expandedBounds, id)
        val collapsedY = baseline(collapsedBounds, collapsedGravity)
        val width = lerp(expandedBounds.width().toFloat(), collapsedBounds.width().toFloat(), fraction)
        val shown = TextUtils.ellipsize(current, paint, width.coerceAtLeast(0f), TextUtils.TruncateAt.END)
        canvas.drawText(
            shown,
            0,
            shown.length,
            lerp(expandedX, collapsedX, fraction),
            lerp(expandedY, collapsedY, fraction),
            paint
        )
    }

    /**
     * How far the app bar that holds the view has collapsed: 0 expanded, 1 collapsed.
     */
    private fun collapseFraction(): Float {
        val appBar = view.parent as? AppBarLayout ?: return 0f
        val range = appBar.totalScrollRange
        if (range <= 0) return 0f
        return (-appBar.top.toFloat() / range).coerceIn(0f, 1f)
    }

    private fun textX(bounds: Rect, gravity: Int, text: CharSequence): Float {
        val textWidth = paint.measureText(text, 0, text.length).coerceAtMost(bounds.width().toFloat())
        return when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> bounds.exactCenterX() - textWidth / 2
            Gravity.END, Gravity.RIGHT -> bounds.right - textWidth
            else -> bounds.left.toFloat()
        }
    }

    private fun baseline(bounds: Rect, gravity: Int): Float = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
        Gravity.TOP -> bounds.top - paint.ascent()
        Gravity.BOTTOM -> bounds.bottom - paint.descent()
        else -> bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2
    }

    private fun lerp(from: Float, to: Float, fraction: Float) = from + (to - from) * fraction
}
