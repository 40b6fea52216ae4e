/*
 * Sets up the default Realm and the common preferences with "kzn" authorized, then builds the
 * layers repository. zone makes a parking MapItem with a small triangle at the given point. Each
 * test runs generateGeoJson and finishGenerateGeoJson, then reads the tile with getItemsByBounds.
 * It checks which coordinates appear in the returned JSON text and reads layersVersion.
 */
package ru.galnelio.data.repositoryimpl.geojson

import android.app.Application
import io.realm.Realm
import io.realm.RealmConfiguration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.galnelio.coreconfiguration.city.repository.CitiesMapperImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalRepositoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalStorageImpl
import ru.galnelio.coreconfiguration.city.repository.CityMergePatch
import ru.galnelio.coreconfiguration.city.repository.VersionMapperImpl
import ru.galnelio.data.mapper.mapitem.GeoJsonRealmToFeatureMapper
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.mapitem.POLYGON
import ru.galnelio.domain.entity.mapobject.Location
import unnamed.LocalStorageImpl
import unnamed.RealmProvider
import unnamed.SharedPreferencesBuilder
import unnamed.SharedPreferencesWrapper

/**
 * The map's parking shapes, built on the device from the city's map items and read back one map
 * tile at a time, as the app component joins the layers repository (Realm, the features mapper and
 * the authorized city).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeoJsonLayersTest {

    private lateinit var layers: GeoJsonRepositoryImpl
    /**
     * Zones at 55.75/49.15 and 55.72/49.12 fall inside these ranges; 55.90 lies outside them.
     */
    private val tile = MapBounds(55.70, 55.80, 49.10, 49.20)

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        SharedPreferencesWrapper.commonSharedPreferences.value =
            SharedPreferencesBuilder(context).apply { fileName = "sharedPreferences_common" }.build()
        val common = LocalStorageImpl(SharedPreferencesWrapper.commonSharedPreferences, context)
        val cities = CityLocalRepositoryImpl(context, CitiesMapperImpl(), VersionMapperImpl(), CityMergePatch(), CityLocalStorageImpl(common))
        // "kzn" is authorized, so a zone tagged "msk" must not appear.
        cities.saveAuthorizedCityLocal("kzn")
        layers = GeoJsonRepositoryImpl(RealmProvider(), GeoJsonRealmToFeatureMapper(), cities)
    }

    /**
     * The city defaults to "kzn"; entityId is set to the same id as the item's text id.
     */
    private fun zone(id: Int, lat: Double, lon: Double, city: String = "kzn") =
        MapItem("$id", 1, lon, lat, MapItemType.PARKING, 15, city).apply {
            entityId = id
            location = Location().apply {
                type = POLYGON
                // Points are listed longitude first, and the ring ends on its first point to close
                // it. For zone 1 the corners are 49.15/55.75, 49.151/55.75 and 49.15/55.751.
                polygonCoordinates = listOf(listOf(listOf(lon, lat), listOf(lon + 0.001, lat), listOf(lon, lat + 0.001), listOf(lon, lat)))
            }
        }

    /**
     * blockingFirst waits for the first emission only.
     */
    private fun shapesInTile(): String = layers.getItemsByBounds(tile, POLYGON).blockingFirst()

    @Test
    fun aTileShowsTheCitysShapesInsideItsBoundsOnly() {
        // Zone 1 lies inside the tile, zone 2 north of it, and zone 3 belongs to another city; the
        // build is version "7".
        layers.generateGeoJson(listOf(zone(1, 55.75, 49.15), zone(2, 55.90, 49.15), zone(3, 55.76, 49.16, city = "msk")), "7", 1L)
            .andThen(layers.finishGenerateGeoJson()).blockingAwait()

        val document = JSONObject(shapesInTile())
        val shapes = document.toString()
        // Each text check matches one zone only: "49.15" comes from zone 1, "55.9" only from zone
        // 2, and "49.16" only from zone 3.
        assertTrue(shapes, shapes.contains("49.15"))
        assertFalse("a shape north of the tile", shapes.contains("55.9"))
        assertFalse("another city's shape", shapes.contains("49.16"))
        // layersVersion holds the version passed to the last build.
        assertEquals("7", layers.layersVersion)
    }

    @Test
    fun aNewBuildDropsTheShapesThatTheCityNoLongerHas() {
        // Zone 4 at 49.12 lies inside the tile.
        layers.generateGeoJson(listOf(zone(1, 55.75, 49.15), zone(4, 55.72, 49.12)), "7", 1L)
            .andThen(layers.finishGenerateGeoJson()).blockingAwait()
        assertTrue(shapesInTile().contains("49.12"))

        // The second build omits zone 4 and carries version "8".
        layers.generateGeoJson(listOf(zone(1, 55.75, 49.15)), "8", 2L)
            .andThen(layers.finishGenerateGeoJson()).blockingAwait()
        val shapes = shapesInTile()
        assertTrue(shapes.contains("49.15"))
        assertFalse("the dropped zone", shapes.contains("49.12"))
        assertEquals("8", layers.layersVersion)

        // clearMapCache removes every shape, zone 1's included.
        layers.clearMapCache().blockingAwait()
        assertFalse(shapesInTile().contains("49.15"))
    }
}
