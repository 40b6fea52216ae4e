package unnamed

import android.view.View

/**
 * The click listener of the main screen's banners; [index] picks the banner's button: a positive
 * click (enable, confirm, install, the banner's clickable area), a dismissal (cancel, close) or the
 * rate-me remarks (the extra action). Each reaches the banner's listener with the banner itself.
 * 4 location denied; 6 notifications denied; 9, 10 alarm availability; 11 feature preview; 12, 13 bubble notifications;
 * 14, 15, 16 rate me (confirm, cancel, remarks); 19, 20 app update downloaded (install, close).
 */
class IndexedClickListener(val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            4 -> LocationDeniedDelegate.report(BannerPositiveAction)
            6 -> NotificationDeniedItem.report(BannerPositiveAction)
            9, 10 -> BubbleAlarmAvailabilityItem.report(BannerPositiveAction)
            11 -> FeaturePreviewBannerDelegate.report(BannerPositiveAction)
            12, 13 -> BubbleNotificationItem.report(BannerPositiveAction)
            14 -> RateMeBubbleDelegate.report(BannerPositiveAction)
            15 -> RateMeBubbleDelegate.report(BannerDismissAction)
            16 -> RateMeBubbleDelegate.report(ExtraBannerAction)
            19 -> AppUpdateBannerItem.instance.report(BannerPositiveAction)
            20 -> AppUpdateBannerItem.instance.report(BannerDismissAction)
        }
    }

    private fun BannerItem.report(action: BannerAction) {
        actionListener?.onBannerAction(action, this)
    }
}
