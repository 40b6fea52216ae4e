/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash

import io.getunleash.polling.PollingMode
import io.getunleash.polling.PollingModes

/** Where and how to fetch: the proxy's frontend URL, its client key, the app name and the polling mode. */
class UnleashConfig(
    val proxyUrl: String,
    val clientKey: String,
    val appName: String?,
    val pollingMode: PollingMode,
) {
    class Builder {
        private var proxyUrl: String? = null
        private var clientKey: String? = null
        private var appName: String? = null
        private var pollingMode: PollingMode = PollingModes.fetchOnce {}

        fun proxyUrl(proxyUrl: String) = apply { this.proxyUrl = proxyUrl }
        fun clientKey(clientKey: String) = apply { this.clientKey = clientKey }
        fun appName(appName: String) = apply { this.appName = appName }
        fun pollingMode(pollingMode: PollingMode) = apply { this.pollingMode = pollingMode }

        fun build(): UnleashConfig = UnleashConfig(
            requireNotNull(proxyUrl) { "You must set a proxyUrl" },
            requireNotNull(clientKey) { "You must set a clientKey" },
            appName,
            pollingMode,
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
