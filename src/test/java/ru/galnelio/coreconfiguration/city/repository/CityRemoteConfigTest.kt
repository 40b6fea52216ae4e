/*
 * Wires the local and remote city repositories over one shared storage. kazanOn points the bundled
 * "kzn" city at a chosen server. isEnabledRemote must return the server's flag and store the
 * merged config for "kzn". A failed request must leave nothing stored.
 */
package ru.galnelio.coreconfiguration.city.repository

import android.app.Application
import java.net.ServerSocket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.galnelio.domain.entity.config.city.City
import standin.backend.ParkingBackendStandIn
import unnamed.ApiClientImpl
import unnamed.LocalStorageImpl
import unnamed.NetworkConfig
import unnamed.SharedPreferencesBuilder
import unnamed.SharedPreferencesWrapper

/** A city's remote config: fetched from the city's server, merged into its local config and kept per city. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CityRemoteConfigTest {

    /**
     * All four are rebuilt before each test.
     */
    private lateinit var backend: ParkingBackendStandIn
    private lateinit var storage: CityLocalStorageImpl
    private lateinit var local: CityLocalRepositoryImpl
    private lateinit var remote: CityRemoteRepositoryImpl

    @Before
    fun setUp() {
        // A backend is started per test and stopped in tearDown.
        backend = ParkingBackendStandIn(0).start()
        val context = RuntimeEnvironment.getApplication()
        // The common preferences are set before the storage is built over the same wrapper.
        SharedPreferencesWrapper.commonSharedPreferences.value =
            SharedPreferencesBuilder(context).apply { fileName = "sharedPreferences_common" }.build()
        storage = CityLocalStorageImpl(LocalStorageImpl(SharedPreferencesWrapper.commonSharedPreferences, context))
        local = CityLocalRepositoryImpl(context, CitiesMapperImpl(), VersionMapperImpl(), CityMergePatch(), storage)
        // Remote and local share one storage, so whatever the remote repository keeps is what the
        // local one reads back.
        remote = CityRemoteRepositoryImpl(ApiClientImpl(Timeouts), storage, CityMergePatch(), local)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Only the parking server's url changes; the rest of the bundled "kzn" config stays. The !!
     * fails if no bundled city has that id.
     */
    private fun kazanOn(url: String): City =
        local.getAssetsCity("kzn")!!.let { it.copy(parkingServer = it.parkingServer.copy(url = url)) }

    @Test
    fun theEnabledFlagComesFromTheCityServerAndTheMergedConfigIsKept() {
        // Precondition: no stored config for "kzn" yet.
        assertNull(storage.getDataCityConfig("kzn"))

        assertEquals(true, remote.isEnabledRemote(kazanOn(backend.baseUrl), 1).blockingGet())

        assertTrue(JSONObject(storage.getDataCityConfig("kzn")!!).getBoolean("isEnabled"))
        // The stored merged config reads back with the bundled title "Kazan".
        assertEquals("Kazan", local.getLastRemoteCity("kzn")!!.cityTitle)
    }

    @Test
    fun anUnreachableServerFailsAndKeepsNothing() {
        // ServerSocket(0) takes a free port and closes it at once, so the request meets a port
        // with no listener.
        val closedPort = ServerSocket(0).use { it.localPort }

        // runCatching captures the error that blockingGet rethrows.
        val failure = runCatching { remote.isEnabledRemote(kazanOn("http://127.0.0.1:$closedPort"), 1).blockingGet() }

        assertTrue(failure.isFailure)
        assertNull(storage.getDataCityConfig("kzn"))
    }

    /**
     * getBaseUrl throws, so reading the common base url instead of the city's server fails the
     * test; the 2000 ms timeouts bound the failing case.
     */
    private object Timeouts : NetworkConfig {
        override fun getBaseUrl(): String = throw AssertionError("the city's own server is asked")
        override fun getMobileConfigToken() = ""
        override fun getConnectTimeoutMillis() = 2000L
        override fun getReadTimeoutMillis() = 2000L
        override fun isLogEnabled() = false
        override fun getDefaultHeaders(): Map<*, *> = emptyMap<String, String>()
    }
}
