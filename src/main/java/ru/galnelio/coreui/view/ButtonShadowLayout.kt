/*
 * Draws a ShadowLayout background whose shadow shape is inset by the button padding instead of
 * filling the view. applyShadowBackground builds a shadow bitmap smaller than the view and paints
 * it, offset, onto a transparent full-size bitmap that becomes the background. updatePadding puts
 * the full button padding on every side.
 */
package ru.galnelio.coreui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import ru.galnelio.coreui.view.shadowlayout.ShadowLayout
import unnamed.Dimens

class ButtonShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShadowLayout(context, attrs, defStyleAttr) {

    override fun applyShadowBackground(width: Int, height: Int) {
        // The inset is the button padding minus the shadow radius, which leaves room for the blur.
        // For example, 24px of padding and an 8px radius give a 16px offset, so a 200×100 view
        // gets a 168×68 shadow.
        val padding = this.resources
            .getDimension(Dimens.default_button_padding).toInt() - mShadowRadius.toInt()
        val viewWidth = width - padding * 2
        val viewHeight = height - padding * 2
        val bitmap = createShadowBitmap(
            viewWidth,
            viewHeight,
            mCornerRadius,
            mShadowRadius,
            mDx,
            mDy,
            mShadowColor,
            mFillColor,
        )

        val background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(background)
        c.drawBitmap(bitmap, padding.toFloat(), padding.toFloat(), Paint())
        this.background = BitmapDrawable(this.resources, background)
    }

    override fun updatePadding() {
        val padding = this.resources.getDimension(Dimens.default_button_padding).toInt()
        this.setPadding(padding, padding, padding, padding)
    }

}
