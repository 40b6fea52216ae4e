package unnamed

/**
 * State of the app's main store (AppActivity): the store keeps no saved state and does not go back
 * to an earlier state when nothing changed; [isVisible] tells whether the app's banner shows
 * (ScreenReducers(0) hides it on BannerClosed).
 */
data class StoreContext(
    val saveState: Boolean,
    val returnToStateIfStateNotChanged: Boolean,
    val isVisible: Boolean
)
