package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.balance

/**
 * A gated parking's panel asks for the ticket: the lost ticket's link tells what to do, and the ticket's number, once
 * the stand-in has costed it, opens the ticket's payment screen, which pays its cost from the balance.
 */
@RunWith(RobolectricTestRunner::class)
class GatedParkingTicketTest : AppRun() {

    @Test
    fun aGatedParkingsTicketOpensItsPayment() {
        toMap()
        click(find { it.id == R.id.tv_search })
        type(R.id.search_string, "7805")
        waitFor(2)
        click(find { (it as? TextView)?.text?.toString()?.contains("Zone 7805") == true })
        waitFor(5)
        click(find(text("Ppzt title btn")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "EnterTicketFragment")
        click(find { it.id == R.id.tv_lost_ticket })
        find(text("Lost ticket info"))
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "EnterTicketFragment")
        type(R.id.et_enter_ticket, "12345678")
        click(find { it.id == R.id.btn_resume })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentGatedParkingFragment")
        // The ticket's row shows its cost beside its number; Pay takes that cost from the balance.
        val cost = (find { it.id == R.id.tv_right && (it as TextView).text.endsWith(" RUB") } as TextView).text
        click(find { it.id == R.id.button })
        waitFor(5)
        find(text("Payment parking successful parking paid"))
        assertEquals(150_000 - cost.filter(Char::isDigit).toString().toLong(), backend.balance())
    }
}
