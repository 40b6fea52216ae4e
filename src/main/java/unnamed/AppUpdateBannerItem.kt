/*
 * Sets up the update banner: a shadowed root, a downloaded-update message, and install and close
 * buttons that get IndexedClickListener 19 and 20. The companion object holds one shared instance.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class AppUpdateBannerItem : BannerItem(2) {

    override fun bind(holder: ViewBinding) {
        // The cast throws ClassCastException if the holder did not come from this item's
        // createViewHolder.
        holder as BannerUpdateBinding
        with(holder) {
            root.outlineProvider = ShadowOutlineProvider()
            val message = root.context.getString(R.string.banner_update_application_downloaded)
            messageTextView.text = message
            val installText = root.context.getString(R.string.install)
            installButton.text = installText
            installButton.setOnClickListener(IndexedClickListener(19))
            closeButton.setOnClickListener(IndexedClickListener(20))
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup): ViewBinding =
        BannerUpdateBinding.inflate(inflater, container)

    companion object {
        val instance = AppUpdateBannerItem()
    }
}
