package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** The search finds a synced parking by its zone number. */
@RunWith(RobolectricTestRunner::class)
class SearchZoneTest : AppRun() {

    @Test
    fun searchByZoneNumberFindsTheParking() {
        toMap()
        waitFor(10)
        click(find { it.id == R.id.tv_search })
        type(R.id.search_string, "7801")
        waitFor(2)
        find { (it as? TextView)?.text?.toString()?.contains("Baumana 28, Zone 7801") == true }
    }
}
