package unnamed

import java.net.URL

/**
 * One upload to the transport backend: the [url] to post to, the [body] that the backend's encoder
 * writes as JSON, and the [apiKey] sent as X-Goog-Api-Key when there is one.
 */
class HttpRequestSpec(val url: URL, val body: Any, val apiKey: String?)
