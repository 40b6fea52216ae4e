package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.boughtAbonementPlates

/** The van's season ticket for a year, paid by bank card: its method row opens the payment methods, "Bank card" picked there goes
 * back to the ticket's payment, whose Pay opens the back end's payment page; paid there, the back end holds the ticket and the app
 * ends on the success screen with the ticket's cost and the van. */
@RunWith(RobolectricTestRunner::class)
class AbonementCardTest : AppRun() {

    @Test
    fun theVansSeasonTicketIsPaidByBankCardOnThePaymentPage() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation abonements and permits")))
        waitFor(3)
        click(find(text("Pay abonement")))
        waitFor(3)
        click(find(text("В 456 ЕК 98")))
        waitFor(3)
        click(find(text("Abonement for a year")))
        click(find { it.id == R.id.button })
        waitFor(3)
        click(find(text("Balance")))
        waitFor(3)
        click(find(text("Bank card")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentAbonementFragment")
        click(find { it.id == R.id.btn_pay })
        waitFor(5)
        payOnThePage()
        assertEquals(listOf("В456ЕК98"), backend.boughtAbonementPlates())
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        find(text("Payment abonement title success"))
        assertEquals("25,000 RUB", (find { it.id == R.id.tv_subheader } as TextView).text.toString())
        find { it.id == R.id.tv_plate && (it as TextView).text.toString() == "В 456 ЕК 98" }
    }
}
