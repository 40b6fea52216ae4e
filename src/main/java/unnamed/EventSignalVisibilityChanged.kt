package unnamed

/** The settings section's "new" signal on the main screen is shown or hidden (see [AppStateLambdas]). */
data class EventSignalVisibilityChanged(val visible: Boolean) : BannerAction()
