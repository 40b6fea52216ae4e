package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** A gated parking's panel asks for the ticket: its number, once the stand-in has costed it, opens the ticket's payment screen. */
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
        type(R.id.et_enter_ticket, "12345678")
        click(find { it.id == R.id.btn_resume })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentGatedParkingFragment")
    }
}
