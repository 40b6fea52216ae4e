/*
 * Banner item of type 3 that inflates the feature preview banner, gives its root an
 * OutlineProvider, shows the bubble alarm availability title and sends taps to
 * IndexedClickListener(11).
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object FeaturePreviewBannerDelegate : BannerItem(3) {

	override fun bind(binding: ViewBinding) {
        // The cast means bind accepts only bindings made by createBinding; any other type throws
        // ClassCastException.
        with(binding as FeaturePreviewBannerBinding) {
            root.outlineProvider = OutlineProvider()
            tvText.text =
                root.context.getString(CommonStrings.bubble_alarm_availability_title)

            root.setOnClickListener(IndexedClickListener(11))
        }
	}

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): FeaturePreviewBannerBinding =
        FeaturePreviewBannerBinding.inflate(inflater, parent, true)

}
