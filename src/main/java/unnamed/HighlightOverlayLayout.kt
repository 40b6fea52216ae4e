/*
 * Covers the screen with a colored backdrop and clears a rounded hole at the highlight bounds, so
 * that area shows through. Each added child is made invisible, moved below the highlight through
 * its top margin and then passed to waitForMeasure with a DeferredViewAction. Set highlight before
 * adding children, because the margin is computed when the child is added.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.WindowInsetsCompat

class HighlightOverlayLayout(context: Context) : RelativeLayout(context) {

    var highlight: BoundsHolder? = null

    private val screenSize: PointF

    private val statusBarColor: Int
    private val overlayPaint: Paint
    private val clearPaint: Paint

    init {
        screenSize = run {
            // The context must be an Activity, or this cast throws. The real display size,
            // including system bars, sets the size of the backdrop.
            val windowManager = (context as Activity).windowManager
            val realSize: Point
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds = windowManager.currentWindowMetrics.bounds
                realSize = Point(bounds.width(), bounds.height())
            } else {
                @Suppress("DEPRECATION") realSize = Point()
                @Suppress("DEPRECATION") windowManager.defaultDisplay.getRealSize(realSize)
            }
            PointF(realSize)
        }

        statusBarColor = ContextColors.getColor(context, ColorIds.highlighter_overlay_background)

        overlayPaint = Paint().apply {
            color = statusBarColor
        }

        clearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        // A ViewGroup skips onDraw by default, so without this neither the backdrop nor the hole
        // would be painted.
        setWillNotDraw(false)
    }

    private var originalTopMargin: Int = 0
    internal var originalBottomMargin: Int = 0

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        child?.visibility = View.INVISIBLE
        // params must be MarginLayoutParams, or the cast throws. The original margins are saved
        // before the top margin is raised.
        val marginParams = params as ViewGroup.MarginLayoutParams
        originalTopMargin = marginParams.topMargin
        originalBottomMargin = marginParams.bottomMargin
        // Example: a top margin of 16 and a highlight bottom of 500 give 516. With no highlight
        // the margin stays the same.
        marginParams.topMargin = originalTopMargin + (highlight?.bounds?.bottom ?: 0)
        super.addView(child, params)
        if (child != null) {
            child.waitForMeasure(DeferredViewAction(this, child, 11))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Records the system bar insets that onDraw uses to place the hole, then paints the status
        // bar in the overlay color.
        with(WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets).getInsets(3)) {
            insetTop = top.toFloat()
            insetBottom = bottom.toFloat()
        }
        (context as Activity).window.statusBarColor = statusBarColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRect(0f, 0f, screenSize.x, screenSize.y, overlayPaint)

        highlight?.let { highlighterParams ->
            val highlightRect2 = RectF(highlighterParams.bounds)
            // Bounds with a top of 200 and a top inset of 60 are drawn at 140. Before the view is
            // attached, the shift is 0.
            highlightRect2.offset(0f, -insetTop)

            canvas.drawRoundRect(
                highlightRect2,
                highlighterParams.cornerRadius,
                highlighterParams.cornerRadius,
                clearPaint
            )
        }
    }

    private var insetTop: Float = 0f
    internal var insetBottom: Float = 0f

    /**
     * Replaces any existing touch listener. A null fn is passed to OverlayTouchListener rather
     * than removing the listener.
     */
    fun setOnClickListener(fn: (MyCustomEvent.() -> Unit)?) = setOnTouchListener(OverlayTouchListener(this, fn, 0))

    fun dismiss() {
        (DisableActivityTransition).dismiss(context)
    }
}
