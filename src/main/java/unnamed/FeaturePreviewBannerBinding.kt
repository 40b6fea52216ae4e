package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Binding of the feature-preview banner layout layout_feature_preview_banner: its text. */
class FeaturePreviewBannerBinding(
    private val rootView: View,
    val tvText: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FeaturePreviewBannerBinding {
            val view = inflater.inflate(R.layout.layout_feature_preview_banner, parent, false)
            if (attachToParent) parent.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FeaturePreviewBannerBinding =
            FeaturePreviewBannerBinding(view, ViewFinder.requireChildViewById(view, R.id.tv_text))
    }
}
