/*
 * One backend serves every test in the class. request hands a city to requestConfig, waits on a
 * latch for the callback, and returns what arrived, or null once the wait runs out. A city with a
 * token must yield an enabled flag and one enabled entry per feature; an empty token must yield
 * nothing.
 */
package ru.galnelio.coreconfiguration.city.repository

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.config.city.parkingserver.Header
import ru.galnelio.domain.entity.config.city.parkingserver.ParkingServer
import standin.backend.ParkingBackendStandIn
import unnamed.InstallInfo
import unnamed.NetworkConfig

/** The feature flags: fetched from the city's server and folded into the remote city config. */
class UnleashProxyTest {

    companion object {
        private lateinit var backend: ParkingBackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started once before all tests and stopped once after them.
            backend = ParkingBackendStandIn(0).start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val installInfo = object : InstallInfo {
        override val appVersion = "1.0"
    }

    /**
     * The latch's countDown happens-before await returns, so a value set by the callback is
     * visible here. If no callback comes within waitSeconds, await still returns and received
     * stays null.
     */
    private fun request(city: City, waitSeconds: Long = 10): JSONObject? {
        val done = CountDownLatch(1)
        var received: JSONObject? = null
        UnleashProxy(installInfo, NoServiceConfig).requestConfig(city) {
            received = it
            done.countDown()
        }
        done.await(waitSeconds, TimeUnit.SECONDS)
        return received
    }

    /**
     * The token is the ParkingServer's third argument; the url points at the backend and the
     * header fields are empty.
     */
    private fun city(token: String) = City.DEFAULT.copy(
        cityId = "spb",
        parkingServer = ParkingServer(backend.baseUrl, Header("", "", ""), token)
    )

    @Test
    fun togglesBecomeTheEnabledFlagAndOneFeatureEach() {
        // With token "city-token" the config has isEnabled true and both "sync" and "evacuation"
        // enabled.
        val config = request(city("city-token"))!!
        assertEquals(true, config.getBoolean("isEnabled"))
        val features = config.getJSONObject("features")
        assertTrue(features.getJSONObject("sync").getBoolean("isEnabled"))
        assertTrue(features.getJSONObject("evacuation").getBoolean("isEnabled"))
    }

    @Test
    fun aCityWithoutAClientKeyGetsNoFlags() {
        // With an empty token the result is null, whether nothing arrives within two seconds or
        // null is delivered.
        assertEquals(null, request(city(""), waitSeconds = 2))
    }

    /** The city passed to the proxy names the server; this config must not be consulted. */
    private object NoServiceConfig : NetworkConfig {
        /**
         * Reading the base url or the token throws, so any use of this config fails the test.
         */
        override fun getBaseUrl(): String = throw AssertionError("base URL read")
        override fun getMobileConfigToken(): String = throw AssertionError("token read")
        override fun getConnectTimeoutMillis() = 0L
        override fun getReadTimeoutMillis() = 0L
        override fun isLogEnabled() = false
        override fun getDefaultHeaders(): Map<*, *> = emptyMap<String, String>()
    }
}
