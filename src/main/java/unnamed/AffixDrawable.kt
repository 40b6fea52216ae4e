package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import ru.galnelio.coreui.view.ExtendedEditText

/**
 * A compound drawable of an [ExtendedEditText] that shows a prefix or postfix [text] in the
 * field's own text paint; the field sizes it to the text's width and the text size.
 */
class AffixDrawable(@JvmField val view: ExtendedEditText) : Drawable() {

    @JvmField
    var text: String = ""

    override fun draw(canvas: Canvas) {
        val paint = view.paint
        paint.color = view.currentTextColor
        canvas.drawText(text, bounds.left.toFloat(), bounds.bottom - paint.descent(), paint)
    }

    override fun getIntrinsicWidth(): Int = view.paint.measureText(text).toInt()

    override fun getIntrinsicHeight(): Int = view.textSize.toInt()

    override fun setAlpha(alpha: Int) {
        view.paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        view.paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
