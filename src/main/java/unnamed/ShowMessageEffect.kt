package unnamed

/** A one-off effect of the evacuation detail screen: show [message] to the user. */
data class ShowMessageEffect(val message: String)
