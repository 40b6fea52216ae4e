/*
 * Draws RecyclerView decorations of a kind fixed by the constructor. Types 0 and 1 draw a Drawable
 * divider under the children in onDraw, and type 2 draws carousel keylines over them in
 * onDrawOver. The two untyped fields hold either a Drawable and a scratch Rect or a Paint and a
 * keyline list, so every cast depends on decorationType matching the constructor used.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import java.util.ArrayList
import java.util.Collections

class DividerAndKeylineDecoration : RecyclerView.ItemDecoration {
    private val decorationType: Int

    /**
     * Holds a Drawable for types 0 and 1 and a Paint for type 2. Casting to the other type throws
     * ClassCastException.
     */
    private val paintOrDivider: Any
    private var bounds: Any

    // Type 0 draws a divider above the first child and below every child,
    // type 1 only below all children but the last.
    constructor(divider: Drawable, orientation: Int) {
        // The orientation value is used directly as the decoration type, so only 0 and 1 draw
        // anything in onDraw.
        decorationType = orientation
        paintOrDivider = divider
        bounds = Rect()
    }

    // Type 2 draws the carousel keylines.
    constructor() {
        decorationType = 2
        paintOrDivider = Paint()
        (paintOrDivider as Paint).setStrokeWidth(5f)
        (paintOrDivider as Paint).setColor(-0xff01)
        // The keyline list is empty and never replaced, so the keyline loop in onDrawOver draws nothing.
        bounds = Collections.unmodifiableList(ArrayList<Any>())
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (decorationType) {
            1 -> drawHorizontalDivider(canvas, parent)
            0 -> drawVerticalDivider(canvas, parent)
            // Keylines are drawn over the children in onDrawOver rather than here.
            2 -> {}
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (decorationType == 2) {
            (paintOrDivider as Paint)
                .setStrokeWidth(
                    parent.getResources()
                        .getDimension(R.dimen.m3_carousel_debug_keyline_width)
                )
            @Suppress("UNCHECKED_CAST")
            for (keyline in (bounds as List<*>)) {
                // Blend of magenta and blue with a fixed fraction of zero.
                val fraction = 0.0f
                // With fraction 0 the inverse is 1, so each channel equals the second color's
                // channel unchanged.
                val inverse = 1.0f - fraction
                (paintOrDivider as Paint)
                    .setColor(
                        Color.argb(
                            (Color.alpha(-0xffff01) * fraction + Color.alpha(-0xff01) * inverse).toInt(),
                            (Color.red(-0xffff01) * fraction + Color.red(-0xff01) * inverse).toInt(),
                            (Color.green(-0xffff01) * fraction + Color.green(-0xff01) * inverse).toInt(),
                            (Color.blue(-0xffff01) * fraction + Color.blue(-0xff01) * inverse).toInt()
                        )
                    )
                // A layout manager of another type throws ClassCastException here, and a missing
                // one makes the !! below throw NullPointerException.
                val layoutManager = parent.getLayoutManager() as CarouselLayoutManager?
                if (layoutManager!!.canScrollHorizontally()) {
                    // A horizontally scrolling carousel gets a vertical line at x 0, spanning top
                    // padding to height minus bottom padding. For example, height 800 with
                    // paddings 16 and 24 draws from 16 to 776.
                    val lineStart = layoutManager.paddingTop.toFloat()
                    val lineEnd = (layoutManager.height - layoutManager.paddingBottom).toFloat()
                    canvas.drawLine(0f, lineStart, 0f, lineEnd, (paintOrDivider as Paint))
                } else {
                    // Otherwise a horizontal line at y 0 spans the left padding to width minus the
                    // right padding.
                    val lineStart = layoutManager.paddingLeft.toFloat()
                    val lineEnd = (layoutManager.width - layoutManager.paddingRight).toFloat()
                    canvas.drawLine(lineStart, 0f, lineEnd, 0f, (paintOrDivider as Paint))
                }
            }
        }
    }

    /**
     * When the RecyclerView clips to its padding, the dividers are clipped to the padded area and
     * span only the inner width. Otherwise they span the full width.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView, onlyIntermediate: Boolean) {
        canvas.save()
        var left: Int
        val right: Int
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft()
            right = parent.getWidth() - parent.getPaddingRight()
            canvas.clipRect(
                left,
                parent.getPaddingTop(),
                right,
                parent.getHeight() - parent.getPaddingBottom()
            )
        } else {
            left = 0
            right = parent.getWidth()
        }

        // onlyIntermediate skips the last child, so three children get dividers below children 0
        // and 1 only. Zero children give an empty range, and nothing is drawn.
        for (i in 0 until parent.getChildCount() - (if (onlyIntermediate) 1 else 0)) {
            val child: View = parent.getChildAt(i)
            // Fills the shared Rect with the child's bounds, including its decorations and
            // margins.
            parent.getDecoratedBoundsWithMargins(child, bounds as Rect)
            if (i == 0) {
                // In the intermediate style the first-child pass sets empty bounds, so its draw
                // paints nothing. Otherwise a divider of intrinsic height sits at the parent's top
                // edge.
                if (onlyIntermediate) {
                    (paintOrDivider as Drawable).setBounds(0, 0, 0, 0)
                } else {
                    (paintOrDivider as Drawable).setBounds(left, 0, right, (paintOrDivider as Drawable).getIntrinsicHeight())
                }
                (paintOrDivider as Drawable).draw(canvas)
            }
            // The divider ends at the child's decorated bottom plus its rounded translationY, so
            // it follows animated children. A bottom of 200, a translation of 3.4 and an intrinsic
            // height of 2 give bounds from 201 to 203.
            val top = (bounds as Rect).bottom + Math.round(child.getTranslationY())
            (paintOrDivider as Drawable)
                .setBounds(left, top - (paintOrDivider as Drawable).intrinsicHeight, right, top)
            (paintOrDivider as Drawable).draw(canvas)
            if (onlyIntermediate) {
                (paintOrDivider as Drawable).draw(canvas)
            }
        }
        canvas.restore()
    }

    private fun drawHorizontalDivider(canvas: Canvas, parent: RecyclerView) {
        drawVertical(canvas, parent, true)
    }

    private fun drawVerticalDivider(canvas: Canvas, parent: RecyclerView) {
        drawVertical(canvas, parent, false)
    }
}
