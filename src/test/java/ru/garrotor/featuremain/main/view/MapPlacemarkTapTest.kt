package ru.garrotor.featuremain.main.view

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/**
 * The map shows the banner of highest priority (the unseen feature preview's), which goes when tapped, the rate-me
 * banner showing next; the synced parkings show as placemarks where the user moves the map, and a tapped one opens the
 * selected parking's panel.
 */
@RunWith(RobolectricTestRunner::class)
class MapPlacemarkTapTest : AppRun() {

    @Test
    fun aTappedParkingPlacemarkOpensItsPanel() {
        toMap()
        click(find(text("Bubble alarm availability title")))
        find(text("Bubble rate me title"))
        assertNull(findOrNull(text("Bubble alarm availability title")))
        // The user pans and zooms to Baumana 28, as a gesture on the map does.
        val placemarks = placemarksAt(CameraPosition(Point(55.7973, 49.1108), 17f, 0f, 0f))
        assertEquals("placemarks: ${placemarks.map { it.userData }}", 1, placemarks.size)
        placemarks[0].tap(placemarks[0].geometry)
        // The panel loads the parking before it shows.
        for (i in 0 until 10) {
            waitFor(2)
            if (findOrNull { it.id == R.id.list_selected_parking_items } != null) break
        }
        find { it.id == R.id.list_selected_parking_items }
        // The panel's config source passes on an empty config (none loaded yet) as it is.
        val noConfig = unnamed.OptionalValue<Any>()
        assertEquals(noConfig, unnamed.ActionFilters.configFilter(noConfig))
    }
}
