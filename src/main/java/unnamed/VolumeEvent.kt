package unnamed

/** A view's player volume changed to [volume]. */
data class VolumeEvent(val volume: Float)
