/*
 * Builds the shadow background for an item at the bottom of a group. The shadowed rounded rect is
 * drawn taller than the view and its top edge is cropped away. Padding leaves room on the sides
 * and the bottom only.
 */
package ru.galnelio.coreui.view.shadowlayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import kotlin.math.abs

class BottomItemShadowLayout @JvmOverloads constructor(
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
        // Draws on a taller source, then copies a view-sized window starting 3 * shadowRadius
        // down. Height 100 and radius 10 give a 130 px source, a rect spanning 10..120 and window
        // rows 30..129, so the rect's top edge is cut off.
        val outputHeight = shadowHeight + 3 * shadowRadius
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
        // Outside edit mode the blur is centered on the rect with zero offset; dx and dy move only
        // the solid rect drawn in edit mode.
        if (!isInEditMode) {
            shadowPaint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
        } else {
            val rectShadow =
                RectF(
                    0f, 0f,
                    shadowWidth.toFloat(), (shadowHeight * 2 + shadowRadius)
                )
            rectShadow.offset(dx, dy)


            c.drawRoundRect(
                rectShadow, shadowRadius, shadowRadius,
                createPaint(shadowColor)
            )
        }

        // The fill is drawn after the edit-mode rect, so it lies on top of it.
        c.drawRoundRect(
            shadowRect, cornerRadius, cornerRadius, shadowPaint
        )
        // The result has exactly the view's size, so the BitmapDrawable background needs no
        // scaling.
        val crossBitmap = Bitmap.createBitmap(
            shadowWidth,
            shadowHeight,
            Bitmap.Config.ARGB_8888
        )
        Canvas(crossBitmap).drawBitmap(
            output,
            0f,
            -(3 * shadowRadius),
            createPaint(fillColor)
        )


        return crossBitmap
    }

    override fun updatePadding() {
        val width = (abs(mDx) + mShadowRadius).toInt()
        val height = (abs(mDy) + mShadowRadius).toInt()
        // Top padding is 0 because the top edge shows no shadow: dx 0, dy 4 and radius 10 give
        // padding of 10, 0, 10, 14.
        setPadding(width, 0, width, height)
    }

}
