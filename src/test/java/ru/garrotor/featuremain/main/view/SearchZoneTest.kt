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
 * The search finds a synced parking by its zone number; picked, the map moves onto it and its panel shows its free spaces.
 * Parkings picked by the search after it open with their pay buttons in the window.
 */
@RunWith(RobolectricTestRunner::class)
class SearchZoneTest : AppRun() {

    @Test
    fun searchByZoneNumberFindsTheParking() {
        toMap()
        waitFor(10)
        click(find { it.id == R.id.tv_search })
        type(R.id.search_string, "7801")
        waitFor(2)
        click(find { (it as? TextView)?.text?.toString()?.contains("Baumana 28, Zone 7801") == true })
        waitFor(5)
        // The map moves onto the picked parking, and its panel shows its free spaces (12 of 40).
        val camera = (find { it is MapView } as MapView).map.cameraPosition
        assertEquals(55.7973, camera.target.latitude, 1e-6)
        assertEquals(49.1108, camera.target.longitude, 1e-6)
        assertEquals(17f, camera.zoom)
        find { (it as? TextView)?.text?.toString()?.contains("Loose 12") == true }
        // Back on the map, parkings of other kinds picked by the search (a barrier's, then a street's) open with their
        // pay buttons inside the window.
        for ((zone, row, pay) in listOf(Triple("7805", "Zone 7805", "Ppzt title btn"), Triple("Pushkina", "Pushkina 12", "Pay"))) {
            @Suppress("DEPRECATION") activity.onBackPressed()
            waitFor(3)
            toZone(zone, row)
            val button = find(text(pay))
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            assertTrue("$pay at ${at[1]}", at[1] >= 0 && at[1] + button.height <= activity.window.decorView.height)
        }
    }
}
