/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash.polling

import io.getunleash.UnleashConfig
import java.security.MessageDigest

/** The base of a fetch policy: the config it fetches for, and the hash used to name its cache key. */
abstract class RefreshPolicy(val config: UnleashConfig) {
    companion object {
        /** The lower-case hex SHA-256 of s (UTF-8). */
        fun sha256(s: String): String =
            MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }
}

/** A policy that fetches every interval; the stand-in's client fetches once, so this only keeps the interval. */
class AutoPollingPolicy(config: UnleashConfig, val pollRateSeconds: Long) : RefreshPolicy(config) {
    companion object {
        /** The scheduled tick the carried code runs; the stand-in's client does its own fetching. */
        @JvmStatic
        fun b(policy: AutoPollingPolicy, unit: Unit): Any? = null
    }
}
