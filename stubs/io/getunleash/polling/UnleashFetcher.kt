/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash.polling

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import io.getunleash.UnleashConfig
import io.getunleash.UnleashContext
import io.getunleash.data.FetchResponse
import io.getunleash.data.Payload
import io.getunleash.data.Toggle
import io.getunleash.data.Variant
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Fetches the toggles from the proxy: GET proxyUrl with the context as query parameters and the
 * client key as Authorization, answered by {"toggles": [{"name", "enabled", "variant": {"name",
 * "enabled", "payload": {"type", "value"}}}]}.
 */
class UnleashFetcher(private val config: UnleashConfig) {
    private val mapper = ObjectMapper()

    fun getToggles(context: UnleashContext): FetchResponse {
        val query = context.toQueryParams().entries.joinToString("&") { (name, value) ->
            URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
        val url = if (query.isEmpty()) config.proxyUrl else config.proxyUrl + (if ('?' in config.proxyUrl) "&" else "?") + query
        var connection: HttpURLConnection? = null
        return try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 5000
                readTimeout = 5000
                setRequestProperty("Authorization", config.clientKey)
                setRequestProperty("Accept", "application/json")
                config.appName?.let { setRequestProperty("UNLEASH-APPNAME", it) }
            }
            val status = connection.responseCode
            if (status != HttpURLConnection.HTTP_OK) return FetchResponse(status)
            val body = connection.inputStream.use { it.readBytes() }
            FetchResponse(status, parse(mapper.readTree(body)))
        } catch (e: Exception) {
            FetchResponse(0, error = e)
        } finally {
            connection?.disconnect()
        }
    }

    private fun parse(root: JsonNode): Map<String, Toggle> {
        val toggles = LinkedHashMap<String, Toggle>()
        root.path("toggles").forEach { node ->
            val name = node.path("name").asText()
            val variantNode = node.path("variant")
            val variant = if (variantNode.isObject) {
                val payloadNode = variantNode.path("payload")
                Variant(
                    variantNode.path("name").asText("disabled"),
                    variantNode.path("enabled").asBoolean(false),
                    if (payloadNode.isObject) Payload(payloadNode.path("type").asText(), payloadNode.get("value")) else null,
                )
            } else {
                Variant.DISABLED
            }
            toggles[name] = Toggle(name, node.path("enabled").asBoolean(false), variant)
        }
        return toggles
    }

    companion object {
        /** The toggles of a fetch response (empty when it has none). */
        @JvmStatic
        fun a(response: FetchResponse): Any? = response.toggles ?: emptyMap<String, Toggle>()
    }
}
