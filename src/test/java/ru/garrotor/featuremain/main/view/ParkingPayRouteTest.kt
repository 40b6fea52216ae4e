package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** A parking picked in the search shows its panel, whose pay button opens the parking's payment screen; back shows the panel again. */
@RunWith(RobolectricTestRunner::class)
class ParkingPayRouteTest : AppRun() {

    @Test
    fun thePickedParkingsPayButtonOpensItsPayment() {
        toMap()
        toParkingPanel()
        find(text("Zone 7801"))
        click(find(text("Pay")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentParkingFragment")
        @Suppress("DEPRECATION") activity.onBackPressed()
        waitFor(3)
        find(text("Zone 7801"))
        find(text("Pay"))
        assertTrue(findOrNull { it.id == R.id.tv_search } == null)
    }
}
