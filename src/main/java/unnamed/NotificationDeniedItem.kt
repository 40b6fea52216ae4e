/*
 * Banner with type code 2 that reuses the location-denied layout to show the notification-denied
 * text. Its button gets an IndexedClickListener with index 6.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal object NotificationDeniedItem : BannerItem(2) {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return LocationDeniedBinding.inflate(inflater, parent, false)
    }

    override fun bindViewBinding(viewBinding: ViewBinding) {
        with(viewBinding as LocationDeniedBinding) {
            tvText.text = root.context.getString(IDS.notification_denied)
            btnAction.setOnClickListener(IndexedClickListener(6))
        }
    }

    /**
     * Holds no per-view state, so there is nothing to release.
     */
    override fun onViewRecycled(position: Int, viewBinding: ViewBinding) {
    }
}
