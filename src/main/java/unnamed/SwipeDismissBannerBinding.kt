package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Binding of a banner that is swiped away (layout item_swipe_dismiss_banner): the root
 * CoordinatorLayout, the banner's own root (a LinearLayout with a vertical swipe behavior, which the
 * wrapped banner is inflated into) and the spacer above the banner.
 */
class SwipeDismissBannerBinding(
    private val rootView: CoordinatorLayout,
    val bannerRoot: LinearLayout,
    val space: View,
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView
}
