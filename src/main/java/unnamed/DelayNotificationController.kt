package unnamed

/** Shows the rate-me prompt once its delay has passed (FileWatcherRunnable kind 26). */
interface DelayNotificationController {
    fun updateRateMeVisibility()
}
