package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galnelio.domain.entity.appconfig.AnalyticsConfig
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.entity.appconfig.DebugConfig
import ru.galnelio.domain.entity.appconfig.GooglePayConfig
import ru.galnelio.domain.entity.appconfig.MapBoundScale
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase

/**
 * The bounds the map asks parkings for, as the map's effects build them from the camera
 * (MapBoundsMapper over TaskCallable 5): the points' box, widened on each side by the box's span
 * times the distance of the zoom band's scale from 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapBoundsTest {

    private fun bounds(scale: MapBoundScale, zoom: Float): MapBounds {
        val config = ApplicationConfig(false, "", false, DebugConfig(false), AnalyticsConfig(false, false), GooglePayConfig(false), scale, false)
        val params = MapParams(zoom, listOf(55.70, 55.80, 55.75), listOf(49.20, 49.10, 49.30))
        return MapBoundsMapper(GetMapBoundsUseCase(config), 0).invoke(params).blockingGet() as MapBounds
    }

    private fun assertBounds(expected: MapBounds, actual: MapBounds) {
        assertEquals(expected.minLat, actual.minLat, 1e-9)
        assertEquals(expected.maxLat, actual.maxLat, 1e-9)
        assertEquals(expected.minLon, actual.minLon, 1e-9)
        assertEquals(expected.maxLon, actual.maxLon, 1e-9)
    }

    @Test
    fun theZoomBandPicksTheScaleThatWidensThePointsBox() {
        val scale = MapBoundScale(1.1f, 1.5f, 2f, 3f)
        // 16.5 is in the 16..17 band: half the span more on each side (0.05 of latitude, 0.1 of longitude).
        assertBounds(MapBounds(55.65, 55.85, 49.0, 49.4), bounds(scale, 16.5f))
        // 18 and above: twice the span on each side.
        assertBounds(MapBounds(55.5, 56.0, 48.7, 49.7), bounds(scale, 18f))
        // The flavour's default scale (1 everywhere) leaves the box as it is; so does a negative zoom.
        assertBounds(MapBounds(55.70, 55.80, 49.10, 49.30), bounds(MapBoundScale(1f, 1f, 1f, 1f), 12f))
        assertBounds(MapBounds(55.70, 55.80, 49.10, 49.30), bounds(scale, -1f))
    }
}
