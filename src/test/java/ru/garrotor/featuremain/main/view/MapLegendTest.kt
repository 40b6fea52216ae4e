package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

/** The map's legend button opens the legend, listing the signs that the city's map shows; back leaves it for the map. */
@RunWith(RobolectricTestRunner::class)
class MapLegendTest : AppRun() {

    @Test
    fun theLegendListsTheCitysMapSigns() {
        toMap()
        click(find { it.id == R.id.iv_legend })
        find(text("Featuremap legend title"))
        find(text("Featuremap legend paid parking"))
        // Kazan has commercial parkings, so their signs are listed too.
        find(text("Featuremap legend payable parking lot"))
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }
}
