package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/**
 * A commercial (closed) parking's panel asks for the ticket: its number opens the ticket's payment screen, which shows it and its cost;
 * Pay opens the payment (a refused page returns to the ticket's payment), whose result shows the free exit's time; the paid ticket, entered again, has nothing to pay;
 * the payment history's barrier parking tab lists the payment.
 */
@RunWith(RobolectricTestRunner::class)
class ComParkingPaymentTest : AppRun() {

    /** The zone's panel asks for the ticket. */
    private fun enterTheTicket() {
        click(find(text("Ppzt title btn")))
        waitFor(3)
        type(R.id.et_enter_ticket, "00000000000000000002")
        click(find { it.id == R.id.btn_resume })
        waitFor(5)
    }

    @Test
    fun aCommercialParkingsTicketOpensItsPayment() {
        toMap()
        toZone("7806")
        enterTheTicket()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentComParkingFragment")
        find(text("Paymentcomparking paymentcomparking title"))
        find(text("00000000000000000002"))
        find(text("Payment screen name section cost"))
        find { (it as? TextView)?.text?.toString()?.matches(Regex("[0-9.]+ RUB")) == true }
        click(find { it.id == unnamed.CoreUiIds.button })
        waitFor(3)
        assertTrue("shown after pay: ${shown()}", shown()?.javaClass?.simpleName == "PaymentFragment")
        // Refused on the page, the one payment that Pay opened is left, back to the ticket's payment; Pay opens the page again.
        payOnThePage("fail")
        waitFor(3)
        assertTrue("shown after the refused page: ${shown()}", shown()?.javaClass?.simpleName == "PaymentComParkingFragment")
        click(find { it.id == unnamed.CoreUiIds.button })
        waitFor(3)
        // Paid on the page, the session info screen awaits the stand-in's transaction state, then shows the paid exit.
        payOnThePage()
        waitFor(5)
        assertTrue("shown after the page: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        find(text("Payment parking successful parking paid"))
        // The exit time shows as the clock reads it.
        find { (it as? TextView)?.text?.toString()?.matches(Regex("Paymentcomparking paymentcomparking free exit \\d\\d:\\d\\d")) == true }
        // Closed, it leaves to the map; entered again while its exit is free, the paid ticket has nothing to pay.
        click(find { it.id == R.id.btn_close })
        waitFor(3)
        assertTrue("shown after close: ${shown()}", shown()?.javaClass?.simpleName == "MainFlowFragment")
        enterTheTicket()
        assertTrue("shown for the paid ticket: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        find(text("Comparking message text for free state"))
        // The payment history's barrier parking tab lists the paid ticket's parking.
        click(find { it.id == R.id.btn_close })
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitFor(3)
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        click(find(text("Menu navigation history")))
        waitFor(5)
        click(find(text("Barrier parking")))
        waitFor(5)
        find(text("Kremlin garage"))
    }
}
