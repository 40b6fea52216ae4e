package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Banner registered with type 3; bind sets the outline, text and click handler.
 */
object FeaturePreviewBannerDelegate : BannerDelegate<FeaturePreviewBannerBinding>(3) {

	override fun bind(binding: FeaturePreviewBannerBinding) {
        with(binding) {
            root.outlineProvider = OutlineProvider()
            tvText.text =
                root.context.getString(CommonStrings.bubble_alarm_availability_title)

            // The click listener is selected by index 11.
            root.setOnClickListener(IndexedClickListener(11))
        }
	}

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): FeaturePreviewBannerBinding =
        FeaturePreviewBannerBinding.inflate(inflater, parent, true)

}
