/*
 * Builds the shadow background for an item at the top of a group. The shadowed rounded rect
 * extends below the view, so its bottom edge is cropped away. Padding leaves room on the sides and
 * the top only.
 */
package ru.galnelio.coreui.view.shadowlayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import kotlin.math.abs

class TopItemShadowLayout @JvmOverloads constructor(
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
        // With height 100 and radius 10 the source is 210 px and the rect spans rows 10..200; the
        // copy keeps rows 0..99, so only the top edge and the sides show.
        val outputHeight = shadowHeight * 2 + shadowRadius
        val output = Bitmap.createBitmap(
            shadowWidth,
            outputHeight.toInt(),
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(output)

        val shadowRect =
            RectF(
                shadowRadius,
                shadowRadius,
                shadowWidth - shadowRadius,
                outputHeight - shadowRadius
            )

        val shadowPaint =
            createPaint(fillColor)
        if (!isInEditMode) {
            // Unlike the bottom and center variants, this blur is offset by dx and dy.
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor)
        } else {
            val rectShadow =
                RectF(
                    0f, 0f,
                    shadowWidth.toFloat(), (shadowHeight + shadowRadius)
                )
            rectShadow.offset(dx, dy)


            c.drawRoundRect(
                rectShadow, shadowRadius, shadowRadius,
                createPaint(shadowColor)
            )
        }

        c.drawRoundRect(
            shadowRect, cornerRadius, cornerRadius, shadowPaint
        )
        val crossBitmap = Bitmap.createBitmap(
            shadowWidth,
            shadowHeight,
            Bitmap.Config.ARGB_8888
        )
        Canvas(crossBitmap).drawBitmap(
            output,
            0f,
            0f,
            createPaint(fillColor)
        )


        return crossBitmap
    }

    override fun updatePadding() {
        val width = (abs(mDx) + mShadowRadius).toInt()
        val height = (abs(mDy) + mShadowRadius).toInt()
        // Bottom padding is 0 because no shadow shows there.
        setPadding(width, height, width, 0)
    }

}
