/*
 * Binds the banner container layout, whose root must be a FrameLayout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Binding of the banner container (view_banner_container): a frame that holds the banner shown.
 */
class ViewBannerContainerBinding(private val rootView: FrameLayout) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewBannerContainerBinding {
            // Inflating with attachToRoot false returns the layout's own root, not the parent,
            // while the parent still supplies layout params. Attaching is then done by hand.
            val root = inflater.inflate(R.layout.view_banner_container, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /**
         * The cast throws ClassCastException if the layout's root view is not a FrameLayout.
         */
        @JvmStatic
        fun bind(view: View): ViewBannerContainerBinding = ViewBannerContainerBinding(view as FrameLayout)
    }
}
