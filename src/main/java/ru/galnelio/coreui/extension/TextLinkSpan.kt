/*
 * Styles a clickable URL span with a chosen underline setting and link color.
 */
package ru.galnelio.coreui.extension

import android.text.TextPaint
import android.text.style.URLSpan
import androidx.annotation.ColorInt

class TextLinkSpan(
    private val isUnderlineText: Boolean,
    @ColorInt private val urlColor: Int,
    url: String,
) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderlineText
        // A color of 0 leaves the paint's current color as it is.
        if (urlColor != 0) ds.color = urlColor
    }
}
