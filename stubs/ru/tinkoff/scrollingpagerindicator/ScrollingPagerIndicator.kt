/* Stand-in for ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (the library is not served): a row of page dots for a ViewPager, the current page's dot drawn larger and opaque. */
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Shows one dot for each page of the pager it is attached to, and follows the pager's current
 * page.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val dotSize = 6f * density
    private val selectedDotSize = 8f * density
    private val spacing = 8f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    private var pager: ViewPager? = null
    private var dotCount = 0
    private var currentPage = 0
    private var reattachAction: (() -> Unit)? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    /** Follows [pager]: one dot for each of its pages, the current one marked. */
    fun attachToPager(pager: ViewPager) {
        this.pager?.removeOnPageChangeListener(pageListener)
        this.pager = pager
        reattachAction = null
        pager.addOnPageChangeListener(pageListener)
        e()
    }

    /** Follows [pager] through [attacher], which tells this indicator the pager's page count and current page. */
    fun <T> attachToPager(pager: T, attacher: PagerAttacher<T>) {
        this.pager?.removeOnPageChangeListener(pageListener)
        this.pager = null
        attacher.attachToPager(this, pager)
        reattachAction = {
            attacher.detachFromPager()
            attacher.attachToPager(this, pager)
        }
    }

    /** Shows [count] dots. */
    fun setDotCount(count: Int) {
        dotCount = count
        requestLayout()
        invalidate()
    }

    /** Marks the dot of page [position] as the current one. */
    fun setCurrentPosition(position: Int) {
        currentPage = position
        invalidate()
    }

    /** Joins an indicator to a pager of type [T]. */
    interface PagerAttacher<T> {
        fun attachToPager(indicator: ScrollingPagerIndicator, pager: T)
        fun detachFromPager()
    }

    /** Reads the page count and the current page of the attached pager again (through its attacher, if any), after its adapter changed. */
    fun e() {
        reattachAction?.let {
            it()
            invalidate()
            return
        }
        val attached = pager
        dotCount = attached?.adapter?.count ?: 0
        currentPage = attached?.currentItem ?: 0
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (dotCount == 0) 0 else (dotCount * dotSize + (dotCount - 1) * spacing + selectedDotSize).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(selectedDotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        var x = paddingLeft + selectedDotSize / 2f
        for (i in 0 until dotCount) {
            val selected = i == currentPage
            paint.alpha = if (selected) 255 else 128
            canvas.drawCircle(x, centerY, (if (selected) selectedDotSize else dotSize) / 2f, paint)
            x += dotSize + spacing
        }
    }
}
