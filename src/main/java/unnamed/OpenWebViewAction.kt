package unnamed

/**
 * Opens the web page [url] under [title] ([titleResId]); the page ends by going to [successUrl] or
 * [failUrl] (MultiActionLambda 17: the registration page).
 */
data class OpenWebViewAction(
    val title: String,
    val url: String,
    val successUrl: String,
    val failUrl: String,
    val titleResId: Int
)
