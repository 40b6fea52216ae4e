/*
 * A draw delegate for a LayoutNode that owns a TailNode drawer. The companion holds one paint
 * shared by all instances, set to a 1-pixel stroke style in the palette's stroke color.
 */
package unnamed

import android.graphics.Paint

internal class StrokeBorderModifier(layoutNode: LayoutNode) : LayoutNodeDrawDelegate(layoutNode) {

    val drawer = TailNode()

    companion object {
        private val boundsPaint = PaintHolder().apply {
            nativePaint.setColor(ColorPalette.stroke.toArgb())
            nativePaint.setStrokeWidth(1f)
            nativePaint.setStyle(Paint.Style.STROKE)
        }
    }
}
