/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash.data

import com.fasterxml.jackson.databind.JsonNode

/** A feature toggle: its name, whether it is on, and its variant. */
data class Toggle(
    val name: String,
    val enabled: Boolean,
    val variant: Variant = Variant.DISABLED,
)

/** A toggle's variant, with an optional payload. */
data class Variant(
    val name: String,
    val enabled: Boolean = true,
    val payload: Payload? = null,
) {
    companion object {
        @JvmField
        val DISABLED = Variant("disabled", false, null)
    }
}

/** A variant's payload: its type ("string", "json", ...) and value. */
data class Payload(val type: String, val value: JsonNode?)
