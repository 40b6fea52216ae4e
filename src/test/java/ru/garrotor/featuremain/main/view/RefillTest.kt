package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** The menu's balance row opens the refill of the balance: the config's suggested sums show, and the amount typed gives the balance after the refill (1500 + 500 RUB). */
@RunWith(RobolectricTestRunner::class)
class RefillTest : AppRun() {

    @Test
    fun theBalanceRowOpensTheRefillWhichTakesAnAmount() {
        toMap()
        waitFor(10)
        click(find { it.id == R.id.tv_menu })
        find(text("1500 RUB"))
        click(find(text("Refill fragment title toolbar")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "RefillFragment")
        type(R.id.input_sum, "500")
        waitFor(3)
        find(text("1000 RUB"))
        find(text("Refill fragment hint by sum 2,000 RUB"))
    }
}
