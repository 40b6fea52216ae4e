package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** The fines screen's evacuation tab lists the account's evacuations; a row opens that evacuation's detail, which shows it. */
@RunWith(RobolectricTestRunner::class)
class FinesEvacuationTest : AppRun() {

    @Test
    fun anEvacuationRowOpensItsDetail() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation fines evacuation")))
        waitFor(5)
        click(find(text("Menu navigation evacuation")))
        waitFor(5)
        click(find(text("A123BC78")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "EvacuationDetailFragment")
        // The detail shows the evacuation: the vehicle, the place it was taken from and the special parking's address.
        find(text("A 123 BC 78"))
        find(text("My car"))
        find(text("Baumana, 30"))
        find(text("Tatarstan, 5"))
    }
}
