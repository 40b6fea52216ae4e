package ru.garrotor.featuremain.main.view

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.newestReservation
import standin.backend.setBalance

/** A parking paid with the account's saved card, which the back end refuses (no card is charged here): the refusal shows
 * on the parking's payment screen, which stays there to pay again, and no session starts; its method row then opens the
 * method choice, where a new bank card pays on the payment page. */
@RunWith(RobolectricTestRunner::class)
class RefusedPaymentTest : AppRun() {

    @Test
    fun aRefusedCardShowsItsErrorOnThePaymentScreen() {
        backend.setBalance(10_000)
        val before = backend.newestReservation()
        toMap()
        toParkingPanel()
        click(find(text("Pay")))
        waitFor(5)
        pickThreeHours()
        // The payment's list, under its toolbar, shows its method row once scrolled to its end on the small screen.
        // Back on the method choice returns to the payment; the choice opens again.
        (find { it.id == R.id.rv_payment_parking } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        click(find(text("Select payment method")))
        waitFor(5)
        @Suppress("DEPRECATION") activity.onBackPressed()
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentParkingFragment")
        (find { it.id == R.id.rv_payment_parking } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        click(find(text("Select payment method")))
        waitFor(5)
        click(savedCardRow())
        waitFor(3)
        // Back on the payment, its list shows the card picked while the screen was away, in its method row at its end.
        (find { it.id == R.id.rv_payment_parking } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        find(text("Payment method section visa *1111"))
        click(find { it.id == R.id.inc_rounded })
        findMessage("The bank card was not charged: no payment provider in the stand-in")
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentParkingFragment")
        // The total stands at the list's top: scrolled back up to it, as the list shows its end after the refusal.
        (find { it.id == R.id.rv_payment_parking } as RecyclerView).scrollToPosition(0)
        waitFor(1)
        find(text("180.00 RUB"))
        assertEquals(before, backend.newestReservation())
        // The method row opens the choice again; a new bank card pays on the payment page, and the session starts.
        // A loaded machine may take the tap before the row is bound again after the error: the list is scrolled to
        // its end again and the row tapped again.
        for (i in 0 until 5) if (shown()?.javaClass?.simpleName != "PaymentMethodsFragment") {
            (find { it.id == R.id.rv_payment_parking } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            waitFor(1)
            click(find { it.id == R.id.tv_payment_method_name })
            waitFor(3)
        }
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentMethodsFragment")
        click(find(text("Bank card")))
        waitFor(3)
        click(find { it.id == R.id.inc_rounded })
        waitFor(5)
        payOnThePage()
        assertTrue(backend.newestReservation() > before)
        find(text("Payment parking successful parking paid"))
    }
}
