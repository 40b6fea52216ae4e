/*
 * Wraps another banner in a coordinator layout whose banner_root child carries a vertical swipe
 * behavior. createBinding builds the shell. bindView then inflates the wrapped banner inside
 * banner_root, configures swiping and becomes the wrapped banner's listener. That banner's actions
 * are then forwarded to this wrapper's own listener. Equality and hashing depend only on the
 * wrapped banner, so two wrappers of equal banners compare equal.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import ru.valmelia.android.verticalswipe.VerticalSwipeBehavior

class SwipeDismissBannerWrapper(val banner: BannerItem) : BannerItem(banner.priority), BannerActionListener {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): SwipeDismissBannerBinding {
        // Inflated without attaching, then added to parent explicitly on the next line.
        val view = inflater.inflate(R.layout.item_swipe_dismiss_banner, parent, false)
        parent.addView(view)
        // missingId always holds the ID being looked up, so the exception below names the first
        // view that was not found.
        var missingId = R.id.banner_root
        val bannerRoot = ViewBindingUtils.findChildViewById(view, missingId) as LinearLayout?
        if (bannerRoot != null) {
            missingId = R.id.space
            val space: View? = ViewBindingUtils.findChildViewById(view, missingId)
            if (space != null) {
                return SwipeDismissBannerBinding(view as CoordinatorLayout, bannerRoot, space)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun updateHeight(offset: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as SwipeDismissBannerBinding
        // The height is 64dp converted to pixels, plus the offset; the width is kept from the
        // current params.
        val height = BaseHolder.dpToPixels(64f, binding.root.context) + offset
        val width = binding.space.layoutParams.width
        // New params replace the old ones entirely, so only width and height carry over.
        binding.space.layoutParams = LinearLayout.LayoutParams(width, height)
    }

    override fun bindView(viewBinding: ViewBinding) {
        val binding = viewBinding as SwipeDismissBannerBinding
        if (banner is BannerItem) {
            val item = banner
            // The wrapped banner's views are built with bannerRoot as their parent.
            val binding2 = item.createBinding(LayoutInflater.from(binding.root.context), binding.bannerRoot)
            // Bound from the first step, so the step the wrapped banner overrides (bindBinding for rate-me) runs.
            item.bind(binding2)
        }
        val layoutParams = binding.bannerRoot.layoutParams
        // These checks throw IllegalArgumentException unless banner_root is a CoordinatorLayout
        // child with a VerticalSwipeBehavior.
        require(layoutParams is CoordinatorLayout.LayoutParams)
        val behavior = requireNotNull(layoutParams.behavior)
        require(behavior is VerticalSwipeBehavior<*>)
        behavior.elevationFader = ClampedSlideDelegate(ElevationFadeTransformer())
        behavior.swipeConfig = SwipeConfig()
        behavior.targetFinder = DefaultTargetFinder(1)
        // Swipe events are reported to this wrapper.
        behavior.swipeListener = SwipeDismissListener(this)

        // Registered after binding, so the wrapped banner's actions reach onBannerAction below.
        banner.setListener(this@SwipeDismissBannerWrapper)
    }

    override fun onBannerAction(action: BannerAction, banner: BannerItem) {
        // If no listener is set on this wrapper, the action is dropped.
        actionListener?.onBannerAction(action, banner)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SwipeDismissBannerWrapper

        if (banner != other.banner) return false

        return true
    }

    override fun hashCode(): Int {
        return banner.hashCode()
    }
}
