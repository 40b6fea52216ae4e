/*
 * Shows a notification banner whose only state is its text. Binding renders the text as HTML, sets
 * the details label, hides tvClose and gives the details and close buttons ActionClickListener
 * instances with codes 0 and 1. onBannerAction passes an action and this item to the listener when
 * one is set. toString, equals and hashCode use only the text, so two banners with the same text
 * are equal.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

class NotificationBannerItem(val text: String) : BannerItem(4) {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NotificationBannerBinding {
        return NotificationBannerBinding.inflate(inflater, parent)
    }

    override fun bindViewHolder(viewHolder: ViewBinding) = with(viewHolder as NotificationBannerBinding) {
        root.outlineProvider = ShadowOutlineProvider()
        tvText.setHtmlText(root.context, text, false)
        val detailsButtonText = root.context.getString(R.string.bubble_notification_more_details)
        tvDetails.text = detailsButtonText
        tvClose.isVisible = false
        tvDetails.setOnClickListener(ActionClickListener(this@NotificationBannerItem, 0))
        btnClose.setOnClickListener(ActionClickListener(this@NotificationBannerItem, 1))
    }

    /** Reports what the user did on this banner to the banner's listener. */
    fun onBannerAction(action: BannerAction) {
        actionListener?.onBannerAction(action, this)
    }

    override fun toString(): String =
        "NotificationBanner(text=$text)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationBannerItem) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int =
        text.hashCode()
}
