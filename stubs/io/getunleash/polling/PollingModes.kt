/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash.polling

/** How the client fetches. */
sealed class PollingMode

/** Fetch once, when the client is built; listener is told when the toggles arrive. */
class FetchOnce(val listener: (() -> Unit)?) : PollingMode()

object PollingModes {
    @JvmStatic
    fun fetchOnce(listener: (() -> Unit)? = null): PollingMode = FetchOnce(listener)
}
