package unnamed

/** A news item that came by push: its [content] text and the [notificationId] it came under. */
data class PushNewsParams(val content: String, val notificationId: String)
