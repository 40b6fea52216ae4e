/*
 * Builds the local city repository over the common preferences. It checks the bundled city list
 * and its order, that a saved id becomes the authorized city with its bundled title and server,
 * and that an id no config names yields City.DEFAULT.
 */
package ru.galnelio.coreconfiguration.city.repository

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.galnelio.domain.entity.config.city.City
import unnamed.LocalStorageImpl
import unnamed.SharedPreferencesBuilder
import unnamed.SharedPreferencesWrapper

/** Choosing a city: the list comes from the bundled config, the choice is stored and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CitySelectionTest {

    private lateinit var repository: CityLocalRepositoryImpl

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Set before the storage is built, so the repository reads and writes this preferences
        // file.
        SharedPreferencesWrapper.commonSharedPreferences.value =
            SharedPreferencesBuilder(context).apply { fileName = "sharedPreferences_common" }.build()
        // Built as the app component builds it.
        repository = CityLocalRepositoryImpl(
            context,
            CitiesMapperImpl(),
            VersionMapperImpl(),
            CityMergePatch(),
            CityLocalStorageImpl(LocalStorageImpl(SharedPreferencesWrapper.commonSharedPreferences, context))
        )
    }

    @Test
    fun theChosenCityIsStoredAndBecomesTheAuthorizedCity() {
        // The ids come in the bundled config's order.
        assertEquals(listOf("spb", "kzn", "dushanbe", "tver"), repository.getCitiesOfAssets().map { it.cityId })

        // Saving the id is what getAuthorizedCityId and getAuthorizedCity read afterwards.
        repository.saveAuthorizedCityLocal("kzn")

        assertEquals("kzn", repository.getAuthorizedCityId())
        assertEquals("Kazan", repository.getAuthorizedCity().cityTitle)
        // The server url comes from the bundled "kzn" config.
        assertEquals("http://127.0.0.1:18080", repository.getAuthorizedCity().parkingServer.url)
    }

    @Test
    fun aCityThatNoConfigNamesLeavesTheDefaultCity() {
        // "atlantis" is in no config, so getAuthorizedCity falls back to City.DEFAULT.
        repository.saveAuthorizedCityLocal("atlantis")

        assertEquals(City.DEFAULT, repository.getAuthorizedCity())
    }
}
