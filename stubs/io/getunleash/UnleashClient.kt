/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash

import io.getunleash.cache.InMemoryToggleCache
import io.getunleash.cache.ToggleCache
import io.getunleash.data.Toggle
import io.getunleash.data.Variant
import io.getunleash.polling.FetchOnce
import io.getunleash.polling.RefreshPolicy
import io.getunleash.polling.UnleashFetcher
import java.util.concurrent.Executors

/**
 * Answers toggle questions from the toggles fetched from the proxy. Building the client starts one
 * fetch on a background thread; when it succeeds the toggles go to the cache and the polling mode's
 * listener is told.
 */
class UnleashClient(
    val unleashConfig: UnleashConfig,
    var unleashContext: UnleashContext,
    private val cache: ToggleCache,
    private val fetcher: UnleashFetcher = UnleashFetcher(unleashConfig),
) {
    private val cacheKey = RefreshPolicy.sha256(
        String.format("android_unleash_proxy_toggles_%s", unleashConfig.clientKey)
    )

    init {
        executor.execute { fetchNow() }
    }

    /** Fetches the toggles now, on the calling thread; true when they were stored. */
    fun fetchNow(): Boolean {
        val response = fetcher.getToggles(unleashContext)
        val toggles = response.toggles ?: return false
        cache.write(cacheKey, toggles)
        (unleashConfig.pollingMode as? FetchOnce)?.listener?.invoke()
        return true
    }

    fun isEnabled(toggleName: String, defaultValue: Boolean = false): Boolean =
        cache.read(cacheKey)[toggleName]?.enabled ?: defaultValue

    fun getVariant(toggleName: String): Variant =
        cache.read(cacheKey)[toggleName]?.variant ?: Variant.DISABLED

    class Builder {
        private var unleashConfig: UnleashConfig? = null
        private var unleashContext: UnleashContext? = null
        private var cache: ToggleCache? = null

        fun unleashConfig(unleashConfig: UnleashConfig) = apply { this.unleashConfig = unleashConfig }
        fun unleashContext(unleashContext: UnleashContext) = apply { this.unleashContext = unleashContext }
        fun cache(cache: ToggleCache) = apply { this.cache = cache }

        fun build(): UnleashClient = UnleashClient(
            requireNotNull(unleashConfig) { "You must set an unleashConfig" },
            unleashContext ?: UnleashContext.newBuilder().build(),
            cache ?: InMemoryToggleCache(),
        )
    }

    companion object {
        private val executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "unleash-fetch").apply { isDaemon = true }
        }

        @JvmStatic
        fun newBuilder() = Builder()
    }
}
