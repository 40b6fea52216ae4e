package ru.garrotor.featuremain.main.view

import android.widget.TextView
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** The search finds a synced parking by its zone number; picked, the map moves onto it and its panel shows its free spaces. */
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
    }
}
