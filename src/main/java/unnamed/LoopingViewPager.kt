package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager whose pages loop: when a scroll settles on a mirror page at either end (see
 * [LoopingAdapter]) it jumps without animation to the real page, and it can turn pages by itself
 * every [e0] milliseconds. Its page listener is [ViewPagerCallbacks] kind 0.
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /** The last scroll state reported (0 is idle). */
    @JvmField var t0: Int = 0

    /** Whether the pages loop. */
    @JvmField var b0: Boolean = true

    /** Whether pages turn by themselves. */
    @JvmField var p0: Boolean = false

    /** Milliseconds between two automatic page turns. */
    @JvmField var e0: Int = 5000

    /** The page selected last. */
    @JvmField var f0: Int = 0

    /** Told the real item index and the scroll offset while the pages move (for a dots indicator). */
    @JvmField var onIndicatorProgress: ((Int, Float) -> Unit)? = null

    @JvmField val q0: Handler = Handler(Looper.getMainLooper())

    /** The automatic page turn: the next page, smoothly. */
    @JvmField val r0: Runnable = Runnable { if (adapter != null) v(f0 + 1, true) }

    init {
        addOnPageChangeListener(ViewPagerCallbacks(this, 0))
    }

    override fun getAdapter(): LoopingAdapter? = super.getAdapter() as LoopingAdapter?

    /** Shows page [item], smoothly or not. */
    fun v(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)

    override fun onDetachedFromWindow() {
        q0.removeCallbacks(r0)
        super.onDetachedFromWindow()
    }
}
