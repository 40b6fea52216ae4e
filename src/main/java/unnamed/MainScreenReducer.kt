package unnamed

/**
 * Reducer of the main (map) screen's [MainState], kept by [MainStore]. Its action sources set the city
 * ([SetCurrentCityAction]), the reservations count, the current screen, the settings signal, the update
 * banner ([UpdateAppInfo]) and a foreground push; the rate-me source ([FeedbackFlag]) and its close/confirm
 * binds ([RateMeVisibilityAction]) show or hide the rate-me banner; the news bind shows the main notification
 * ([ShowMainNotification]) and closing it hides the banner; an unseen feature preview ([ShowFeaturePreview]) shows its
 * banner until it is tapped ([MainAction.MarkCurrentBannerAsViewedAction]); the notification checks ([BubbleStateAction]) show or hide the notification and alarm bubbles. The rebuilt banner set ([UpdateBannersAction])
 * and an error ([ShowErrorAction]) are kept as they come. The rest (Logout, Ignore, NoAction, the
 * found-out flag...) is handled by the handlers and side effects and leaves the state as it is.
 */
class MainScreenReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? {
        val state = first as MainState
        return when (second) {
            is SetCurrentCityAction -> state.copy(city = second.city)
            is ReservationsCountChanged -> state.copy(reservationsCount = second.count)
            is ScreenChangedEvent -> state.copy(currentScreenKey = second.key)
            is EventSignalVisibilityChanged -> state.copy(isEventSignalVisible = second.visible)
            is UpdateAppInfo -> state.copy(
                isUpdateDownloaded = second.updateDownloaded,
                bannerState = state.bannerState.copy(showUpdate = second.appUpdateBannerShow),
            )
            is PushForegroundEvent -> state.copy(foregroundExternal = second.externalData)
            is FeedbackFlag -> state.copy(bannerState = state.bannerState.copy(showRateMe = second.enabled))
            is RateMeVisibilityAction -> state.copy(bannerState = state.bannerState.copy(showRateMe = second.isVisible))
            is ShowMainNotification -> state.copy(
                mainNotification = second.news,
                bannerState = state.bannerState.copy(showNotification = true),
            )
            // The notification stays in the state, so that the banner built from its text can be removed.
            is MainAction.CloseMainNotificationAction -> state.copy(bannerState = state.bannerState.copy(showNotification = false))
            is ShowFeaturePreview -> state.copy(bannerState = state.bannerState.copy(showFeaturePreview = true, featurePreview = second.preview))
            // The preview's banner was tapped: it goes (the preview stays, to be marked viewed).
            MainAction.MarkCurrentBannerAsViewedAction -> state.copy(bannerState = state.bannerState.copy(showFeaturePreview = false))
            // The notification checks' answer (MultiActionLambda2 6): the notification bubble and the alarm bubble.
            is BubbleStateAction -> state.copy(
                bannerState = state.bannerState.copy(showBubbleNotification = second.first, showAlarmAvailability = second.second)
            )
            is MainAction.CloseMenuAction -> state.copy(isMenuVisible = false)
            is UpdateBannersAction -> state.copy(banners = second.banners)
            is ShowErrorAction -> state.copy(throwable = second.throwable, isLoading = false)
            else -> state
        }
    }
}
