package unnamed

/** A view's player speed changed to [speed]. */
data class PlaybackSpeedEvent(val speed: Int)
