/*
 * Singleton banner delegate that inflates BannerUpdateBinding, fills the title and button text
 * from string resources, and reports the update and close clicks to actionListener with itself as
 * the item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object UpdateBannerDelegate : BannerItem(2) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return BannerUpdateBinding.inflate(inflater, parent)
    }

    override fun bind(viewBinding: ViewBinding) = with(viewBinding as BannerUpdateBinding) {
        root.outlineProvider = ShadowOutlineProvider()

        titleText.text = with(root) { context.getString(R.string.banner_update_application_available) }
        updateButton.apply {
            text = with(root) { context.getString(R.string.update) }
            // The safe call means clicks do nothing while actionListener is null.
            setOnClickListener { actionListener?.onBannerAction(BannerPositiveAction, UpdateBannerDelegate) }
        }
        closeButton.setOnClickListener { actionListener?.onBannerAction(BannerDismissAction, UpdateBannerDelegate) }
    }
}
