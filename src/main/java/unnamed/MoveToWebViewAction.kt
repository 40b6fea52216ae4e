/*
 * An Action carrying a URL, optional return and reject URLs, and a title resource id.
 */
package unnamed

data class MoveToWebViewAction(
    val url: String,
    val returnUrl: String?,
    val rejectUrl: String?,
    val titleResId: Int
) : Action()
