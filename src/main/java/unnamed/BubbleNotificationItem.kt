/*
 * Describes one notification banner: it inflates NotificationBannerBinding, fills the title and
 * enable text from string resources, hides the close control and attaches click listeners to the
 * enable text and to the whole clickable area.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object BubbleNotificationItem : BannerItem(6) {

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): ViewBinding = NotificationBannerBinding.inflate(layoutInflater, viewGroup)

    override fun bindViewHolder(viewBinding: ViewBinding) {
        // The cast assumes the binding came from createViewHolder above; any other binding type
        // fails here.
        val binding = viewBinding as NotificationBannerBinding
        binding.root.setOutlineProvider(ShadowOutlineProvider())
        val context = binding.root.context
        val text = context.getString(StringRes.bubble_notification_availability_title)
        binding.tvTitle.setText(text)

        binding.tvEnable.setText(context.getString(StringRes.bubble_notification_availability_enable))
        binding.tvClose.setVisibility(View.GONE)
        // The enable text and the clickable area get listeners built with distinct indices, 12
        // here and 13 below.
        binding.tvEnable.setOnClickListener(IndexedClickListener(12))

        binding.clickableArea.setOnClickListener(IndexedClickListener(13))
    }
}
