/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash.data

/** What one fetch gave: the HTTP status (0 when the request failed), and the toggles on success. */
data class FetchResponse(
    val status: Int,
    val toggles: Map<String, Toggle>? = null,
    val error: Throwable? = null,
)
