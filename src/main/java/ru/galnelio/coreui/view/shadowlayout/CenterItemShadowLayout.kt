/*
 * Builds the shadow background for an item in the middle of a group. The shadowed rounded rect
 * runs past both the top and the bottom of the view, so only its side shadows show. Padding is set
 * on the left and right only.
 */
package ru.galnelio.coreui.view.shadowlayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import kotlin.math.abs

class CenterItemShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ShadowLayout(context, attrs, defStyleAttr) {
    override fun createShadowBitmap(
        shadowWidth: Int,
        shadowHeight: Int,
        cornerRadius: Float,
        shadowRadius: Float,
        dx: Float,
        dy: Float,
        shadowColor: Int,
        fillColor: Int
    ): Bitmap {
        // The source is 4 * shadowRadius taller than the view. With height 100 and radius 10 it is
        // 140 px and the rect spans rows 10..130; the window copied below starts 20 down and
        // covers rows 20..119, so both horizontal edges fall outside it.
        val output = Bitmap.createBitmap(
            shadowWidth,
            (4 * shadowRadius + shadowHeight.toFloat()).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(output)

        val shadowRect =
            RectF(
                shadowRadius,
                shadowRadius,
                shadowWidth - shadowRadius,
                4 * shadowRadius + shadowHeight - shadowRadius
            )

        val shadowPaint =
            createPaint(fillColor)
        if (!isInEditMode) {
            shadowPaint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
        } else {
            // Edit mode draws a plain, unrounded rect in the shadow color over the whole source,
            // shifted by dx and dy.
            val rectShadow =
                RectF(
                    0f, 0f,
                    shadowWidth.toFloat(), (4 * shadowRadius + shadowHeight)
                )
            rectShadow.offset(dx, dy)
            c.drawRect(
                rectShadow,
                createPaint(shadowColor)
            )
        }

        c.drawRoundRect(
            shadowRect,
            cornerRadius,
            cornerRadius,
            shadowPaint
        )
        val crossBitmap = Bitmap.createBitmap(
            shadowWidth,
            shadowHeight,
            Bitmap.Config.ARGB_8888
        )
        Canvas(crossBitmap).drawBitmap(
            output,
            0f,
            -(2 * shadowRadius),
            createPaint(fillColor)
        )


        return crossBitmap
    }

    override fun updatePadding() {
        val width = (abs(mDx) + mShadowRadius).toInt()

        // No vertical padding, since the top and bottom show no shadow.
        setPadding(width, 0, width, 0)
    }
}
