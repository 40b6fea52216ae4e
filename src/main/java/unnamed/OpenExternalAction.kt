package unnamed

/**
 * Open [url] in the web view under [title]; the web view reports success when it reaches
 * [successUrl] and failure at [failUrl]. [tabDao] is the code that the web view's result carries.
 */
data class OpenExternalAction(
    val url: String,
    val title: String,
    val successUrl: String?,
    val failUrl: String?,
    val tabDao: Int,
)
