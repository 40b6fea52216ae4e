package unnamed

/** The refill went through: [message] is shown to the user, [url] is the page's answer. */
data class RefillSuccessEffect(val message: String, val url: String)
