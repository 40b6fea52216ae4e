/*
 * Paints a card background as one anti-aliased, dithered round rect. A bounds change goes through
 * onBoundsChange into updateBounds, which caches the rect as floats and ints and, with compat
 * padding, shrinks it by the shadow padding. Draw only paints that cached rect, so changes to
 * shadowSize, useCompatPadding or preventCornerOverlap show only after the next updateBounds call.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.ceil

/**
 * A card's background: a [color] round rect with [cornerRadius] corners, inset by the shadow
 * padding when the card uses compat padding.
 */
class RoundedCardDrawable(color: Int, var cornerRadius: Float) : Drawable() {

    var shadowSize: Float = 0f
    var useCompatPadding: Boolean = false
    var preventCornerOverlap: Boolean = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply { this.color = color }
    private val boundsF = RectF()
    private val boundsI = Rect()

    /** Recomputes the drawn rect from [bounds] (the current bounds when null). */
    fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        boundsF.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        boundsI.set(b)
        if (useCompatPadding) {
            val vertical = CardShadowMath.computeVerticalPadding(shadowSize, cornerRadius, preventCornerOverlap)
            // Preventing corner overlap adds (1 - cornerFactor) times the radius to the horizontal
            // shadow padding.
            val horizontal = if (preventCornerOverlap) {
                (shadowSize + (1 - CardShadowMath.cornerFactor) * cornerRadius).toFloat()
            } else {
                shadowSize
            }
            // Rounding up means the inset is never smaller than the padding: 2.3 becomes 3 pixels
            // on each side.
            boundsI.inset(ceil(horizontal).toInt(), ceil(vertical).toInt())
            // The float rect takes the inset whole-pixel rect, so the padded card is drawn on
            // pixel edges.
            boundsF.set(boundsI)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBounds(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * The card is reported as translucent whatever its alpha is.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
