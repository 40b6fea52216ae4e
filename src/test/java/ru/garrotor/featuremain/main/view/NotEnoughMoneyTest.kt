package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.pagePayments
import standin.backend.setBalance

/** With 100 RUB on the account and no payment method chosen, Pay for a 180 RUB parking opens the choice of payment method; the card picked there goes back to the parking's payment,
 * whose Pay sends the parking to the back end to be paid by bank card on its payment page. */
@RunWith(RobolectricTestRunner::class)
class NotEnoughMoneyTest : AppRun() {

    @Test
    fun payingMoreThanTheBalanceOpensTheChoiceOfMethod() {
        backend.setBalance(10_000)
        toMap()
        toParkingPanel()
        click(find(text("Pay")))
        waitFor(5)
        pickThreeHours()
        find(text("180.00 RUB"))
        click(find { it.id == R.id.inc_rounded })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentMethodsFragment")
        click(find(text("Bank card")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentParkingFragment")
        click(find { it.id == R.id.inc_rounded })
        waitFor(5)
        assertEquals(listOf("reservation bankCard 18000"), backend.pagePayments())
    }
}
