/*
 * Builds one JSONObject from Unleash frontend toggles and hands it to callers of requestConfig.
 * Each request creates a new UnleashClient for the city's parking server, or for the default
 * server when no city is given. Every client shares one in-memory ToggleCache. Each cache write
 * reshapes the toggles into the shared config. Entries in config are only added or overwritten, so
 * a listener also sees values written by earlier requests.
 */
package ru.galnelio.coreconfiguration.city.repository

import io.getunleash.UnleashClient
import io.getunleash.UnleashConfig
import io.getunleash.UnleashContext
import io.getunleash.cache.ToggleCache
import io.getunleash.data.Toggle
import io.getunleash.polling.PollingModes

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import org.json.JSONObject

import ru.galnelio.domain.entity.config.city.City

import unnamed.InstallInfo
import unnamed.RemoteServiceConfig

class UnleashProxy @Inject constructor(
    private val installInfo: InstallInfo,
    private val remoteServiceConfig: RemoteServiceConfig
) {
    /**
     * Shared by every request and returned to every listener as the same instance.
     */
    private val config = JSONObject()
    private val cache = object : ToggleCache {

        private val internalCache: ConcurrentHashMap<String, Map<String, Toggle>> =
            ConcurrentHashMap()

        override fun read(key: String): Map<String, Toggle> = internalCache[key] ?: mapOf<String, Toggle>()

        /**
         * Ключом является имя Toggle, а данными Payload.
         * Payload может содержать строку из нескольких полей, в этом случае это JSON.
         * */
        override fun write(key: String, value: Map<String, Toggle>) {
            internalCache[key] = value
            // The cache write is the point where fetched toggles reach config.
            value.entries.forEach { transformAndPut(it) }
        }
    }

    /**
     * Toggle urls stores its parsed payload, and isEnabled stores the boolean inside its payload.
     * Any other toggle goes under features. For example, toggle parking with payload {"limit":3}
     * and enabled true becomes features.parking = {"limit":3,"isEnabled":true}.
     */
    private fun transformAndPut(toggle: Map.Entry<String, Toggle>) {
        val toggleValue = toggle.value.variant.payload?.value?.asText()
        when (toggle.key) {
            URLS-> config.put(toggle.key, jsonObject(toggleValue))
            IS_ENABLED -> {
                // An empty or missing payload gives an empty object, on which getBoolean throws
                // JSONException.
                config.put(toggle.key, jsonObject(toggleValue).getBoolean(IS_ENABLED))
            }
            else -> {
                val newValue = jsonObject(toggleValue)
                if (!newValue.has(IS_ENABLED)) {
                    newValue.put(IS_ENABLED, toggle.value.enabled)
                }
                updateFeatures {
                    it.put(toggle.key, newValue)
                }
            }
        }
    }

    private fun updateFeatures(function: (JSONObject) -> Unit) {
        val featuresObject = if (config.has(FEATURES)) {
            config.getJSONObject(FEATURES)
        } else {
            JSONObject()
        }
        function.invoke(featuresObject)
        // Putting the object back is needed when it was newly created, because the new object is
        // not yet in config.
        config.put(FEATURES, featuresObject)
    }

    fun requestConfig(
        city: City? = null,
        listener: (JSONObject) -> Unit
    ) {
        val context = UnleashContext.newBuilder().apply {
            appName("unleash-android")
            addProperty("appVersion", installInfo.appVersion)
            // A random session id is created for each call.
            sessionId(UUID.randomUUID().toString())
        }.build()

        val unleashConfig = UnleashConfig.newBuilder().apply {
            appName("unleash-android")
            clientKey(city?.parkingServer?.mobileConfigToken ?: remoteServiceConfig.mobileConfigToken)
            // A parking server URL gets "/" appended, but baseUrl does not, so baseUrl must end
            // with "/" to yield the same path. A server URL "host" gives
            // "host/unleash/api/frontend".
            proxyUrl((city?.parkingServer?.url?.plus("/") ?: remoteServiceConfig.baseUrl) + "unleash/api/frontend")

            pollingMode(
                PollingModes.fetchOnce {
                    // The listener receives the shared config object, not a copy made for this
                    // request.
                    listener(config)
                }
            )
        }.build()

        UnleashClient.newBuilder()
            .cache(cache)
            .unleashConfig(unleashConfig)
            .unleashContext(context)
            .build()
    }

    private fun jsonObject(payload: String?): JSONObject {
        // Null or empty payloads become an empty object. Text that is not a JSON object throws
        // JSONException.
        return if (payload.isNullOrEmpty()) {
            JSONObject()
        } else {
            JSONObject(payload)
        }
    }

    private companion object {
        private const val FEATURES = "features"
        private const val URLS = "urls"
        private const val IS_ENABLED = "isEnabled"
    }
}
