package ru.garrotor.featuremain.main.view

import android.widget.TextView
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.garrotor.featuremain.R
import unnamed.MapMarker

/**
 * A tapped parkomat or terminal placemark opens that object's own panel, not a parking's. A tap on the
 * parkomat's line inside Baumana 28's zone finds that parking under the point and zooms the map a step onto it.
 */
@RunWith(RobolectricTestRunner::class)
class MapParkomatTerminalTapTest : AppRun() {

    @Test
    fun aTappedParkomatOrTerminalOpensItsPanel() {
        toMap()
        placemarksAt(CameraPosition(Point(55.7978, 49.1103), 16f, 0f, 0f))
        val map = (find { it is MapView } as MapView).map
        (map.mapObjects.children[0] as MapObjectCollection).children.filterIsInstance<PolylineMapObject>()
            .first { it.geometry.points[0].longitude > 49.111 }.tap(Point(55.79779, 49.11129))
        waitFor(3)
        assertEquals(17f, map.cameraPosition.zoom)
        assertEquals(55.7973, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(49.1108, map.cameraPosition.target.longitude, 1e-6)
        assertTrue(tapAndRead(MapItemType.PARKOMAT, R.id.tv_parkomat_number).contains("78011"))
        assertTrue(findOrNull { it.id == R.id.list_selected_parking_items } == null)
        @Suppress("DEPRECATION") activity.onBackPressed()
        waitFor(2)
        assertTrue(tapAndRead(MapItemType.TERMINAL, R.id.tv_terminal_info).contains("Baumana 20"))
        assertEquals("Selected terminal title", (find { it.id == R.id.tv_terminal_title } as TextView).text.toString())
    }

    /** Moves the map to the parkomat and terminal near Baumana, taps the placemark of [type] and reads [id] of its panel. */
    private fun tapAndRead(type: MapItemType, id: Int): String {
        val placemarks = placemarksAt(CameraPosition(Point(55.7978, 49.1103), 16f, 0f, 0f))
        val placemark = placemarks.first { ((it.userData as? MapMarker)?.item as? MapItem)?.type == type }
        placemark.tap(placemark.geometry)
        for (i in 0 until 10) {
            waitFor(2)
            if (findOrNull { it.id == id } != null) break
        }
        return (find { it.id == id } as TextView).text.toString()
    }
}
