package ru.galnelio.coreui.view.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws and measures the text it covers in [typeface] (a font loaded from the app's assets),
 * keeping the style (bold, italic) that the text already has.
 */
class CustomTypefaceSpan(
    family: String,
    private val typeface: Typeface,
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    private fun applyTypeface(paint: Paint, newTypeface: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // The style bits that the new typeface lacks are faked on the paint.
        val fake = oldStyle and newTypeface.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = newTypeface
    }
}
