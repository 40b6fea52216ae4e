/*
 * Singleton banner item of view type 5 that fills a notification banner with the bubble alarm
 * availability title and an enable action.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

object BubbleAlarmAvailabilityItem : BannerItem(5) {

    override fun bind(binding: ViewBinding) {
        // Smart cast: a binding of any other type throws ClassCastException, so inflateBinding
        // must keep producing NotificationBannerBinding.
        binding as NotificationBannerBinding
        binding.root.run {
            outlineProvider = ShadowOutlineProvider()
        }
        val context = binding.root.context
        with(binding) {
            tvTitle.text = context.getString(R.string.bubble_alarm_availability_title)

            val availabilityText = context.getString(R.string.bubble_notification_availability_enable)
            tvEnable.text = availabilityText
            tvClose.isVisible = false

            // The enable text and the action button get listeners with different indexes, 9 and
            // 10.
            tvEnable.setOnClickListener(IndexedClickListener(9))
            actionButton.setOnClickListener(IndexedClickListener(10))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        NotificationBannerBinding.inflate(inflater, parent)
}
