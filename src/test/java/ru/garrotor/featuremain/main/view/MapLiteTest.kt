package ru.garrotor.featuremain.main.view

import android.view.View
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
import ru.garrotor.featuremain.R
import standin.backend.newestReservation
import standin.backend.reservationSum
import standin.backend.reservationZone
import unnamed.MapMarker
import unnamed.MarkerState

/**
 * The completed session's zone row opens the light map: its map view on the city's centre, with the session's
 * zone in its field, and, once the city's parkings are loaded, the zones' layers drawn on it; a tap on a street
 * parking's line, or the pin moved onto a parking, zooms the map onto it, and a tap on its marker selects it and
 * opens its panel. A tap on its field opens the selection of zones at that zone; the parking picked there by another zone's number comes
 * back to the light map, whose field then shows that zone, and whose panel's Choose takes that zone
 * back to the completed session's screen; applied, the zone's change is kept by the server and its result shows the new zone.
 */
@RunWith(RobolectricTestRunner::class)
class MapLiteTest : AppRun() {

    @Test
    fun theCompletedSessionsZoneOpensTheLightMap() {
        toEndedSessionsLightMap()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "MapLiteFragment")
        val map = (find { it is MapView } as MapView).map
        find(text("Zone format string 7801"))
        waitFor(5)
        assertEquals(listOf("polyline_map_item_layer", "polygon_map_item_layer"), map.layers.map { it.layerId })
        // The location permission is checked at its start: denied, the map opens on the city's centre.
        assertEquals(55.7963, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(49.1088, map.cameraPosition.target.longitude, 1e-6)
        assertEquals(12f, map.cameraPosition.zoom)
        // The user moves the map by Chernyshevskogo 10's street parking and taps its line: the map zooms a step onto it.
        placemarksAt(CameraPosition(Point(55.7945, 49.1058), 17f, 0f, 0f))
        (map.mapObjects.children[0] as MapObjectCollection).children.filterIsInstance<PolylineMapObject>().single()
            .tap(Point(55.7938, 49.1061))
        waitFor(3)
        assertEquals(18f, map.cameraPosition.zoom)
        assertEquals(55.7938, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(49.1058, map.cameraPosition.target.longitude, 1e-6)
        // The user moves the pin onto Baumana 28's parking: the map zooms a step onto the parking under it.
        val placemarks = placemarksAt(CameraPosition(Point(55.7970, 49.1106), 17f, 0f, 0f))
        assertEquals(18f, map.cameraPosition.zoom)
        assertEquals(55.7973, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(49.1108, map.cameraPosition.target.longitude, 1e-6)
        // A tap on its marker selects it and opens the selected parking's panel.
        placemarks[0].tap(placemarks[0].geometry)
        waitFor(3)
        assertEquals(MarkerState.SELECTED, (placemarks[0].userData as MapMarker).state)
        find { it.javaClass.simpleName == "SelectedParkingLiteView" }
        // Its bottom button's strip sits at the bottom of the panel's window, not above it.
        val strip = find { it.id == R.id.container_anchor_bottom }
        assertEquals((strip.parent as View).height - strip.height, strip.y.toInt())
        click(find(text("Zone format string 7801")))
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SelectingZonesFragment")
        find(text("Street parking, Baumana 28, Zone 7801"))
        type(R.id.search_string, "7802")
        click(find(text("Street parking, Kremlyovskaya, Zone 7802")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "MapLiteFragment")
        find(text("Zone format string 7802"))
        click(find(text("Choose")))
        waitFor(5)
        find { (it as? TextView)?.text?.toString()?.let { t -> t.startsWith("Fixparking completed reservation zone") && t.endsWith(" 7802") } == true }
        // The dearer zone's extra is due from the account; with the conditions confirmed, its payment sends the zone's
        // change, which the server keeps and charges, and its result shows the new zone.
        waitFor(3)
        find(text("Payment screen name section from parking account"))
        val sum = backend.reservationSum(backend.newestReservation())
        click(find { it.id == R.id.toggle })
        click(find(text("Fixparking completed reservation payment")))
        waitFor(5)
        assertEquals("7802", backend.reservationZone(backend.newestReservation()))
        assertTrue(backend.reservationSum(backend.newestReservation()) > sum)
        find { it.id == R.id.tv_zone_new && (it as TextView).text.toString().endsWith("7802") }
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "ParkingFixedFragment")
    }
}
