/*
 * Inflates a NotificationBannerBinding and fills it with the rate-me title, confirm and remarks
 * strings. Its three buttons each get an IndexedClickListener with its own index: 14, 15 and 16.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object RateMeBubbleDelegate : BannerItem(1) {
    /**
     * The binding must be a NotificationBannerBinding, as createBinding returns, or the cast
     * throws; cancel keeps its layout text.
     */
    override fun bindBinding(binding: ViewBinding) = with(binding as NotificationBannerBinding) {
        root.outlineProvider = ShadowOutlineProvider()
        tvTitle.text = root.context.getString(R.string.bubble_rate_me_title)
        confirm.text = root.context.getString(R.string.bubble_rate_me_confirm)
        remarks.text = root.context.getString(R.string.bubble_rate_me_remarks)

        confirm.setOnClickListener(IndexedClickListener(14))
        cancel.setOnClickListener(IndexedClickListener(15))
        remarks.setOnClickListener(IndexedClickListener(16))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return NotificationBannerBinding.inflate(inflater, parent)
    }
}
