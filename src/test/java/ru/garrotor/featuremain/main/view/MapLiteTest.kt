package ru.garrotor.featuremain.main.view

import android.widget.TextView
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/**
 * The completed session's zone row opens the light map: its map view, with the session's zone in its
 * field, and, once the city's parkings are loaded, the zones' layers drawn on it.
 */
@RunWith(RobolectricTestRunner::class)
class MapLiteTest : AppRun() {

    @Test
    fun theCompletedSessionsZoneOpensTheLightMap() {
        toMap()
        click(find { it.id == R.id.icon })
        waitFor(5)
        click(find { it.id == R.id.btn_finish })
        waitFor(5)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        click(find { it.id == R.id.tv_menu })
        click(find(text("Menu navigation edit parking")))
        waitFor(5)
        click(find { (it as? TextView)?.text?.toString()?.let { t -> t.startsWith("Fixparking fixparking duration with zone") && t.endsWith(" 7801") } == true })
        waitFor(5)
        click(find { (it as? TextView)?.text?.toString()?.let { t -> t.startsWith("Fixparking completed reservation zone") && t.endsWith(" 7801") } == true })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "MapLiteFragment")
        val map = (find { it is MapView } as MapView).map
        find(text("Zone format string 7801"))
        waitFor(5)
        assertEquals(listOf("polyline_map_item_layer", "polygon_map_item_layer"), map.layers.map { it.layerId })
    }
}
