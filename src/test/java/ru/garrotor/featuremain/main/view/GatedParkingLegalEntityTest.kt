package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.balance
import standin.backend.driverMonthlySpent
import standin.backend.gatedTicketDriver

/**
 * A legal entity's driver pays a gated parking's ticket from the entity's account, the one the payment screen offers
 * first: the server charges the ticket to the driver's record in the entity.
 */
@RunWith(RobolectricTestRunner::class)
class GatedParkingLegalEntityTest : AppRun() {

    @Test
    fun aDriverPaysTheTicketFromTheEntitysAccount() {
        toMap("9990000003")
        toZone("7805")
        click(find(text("Ppzt title btn")))
        waitFor(3)
        type(R.id.et_enter_ticket, "12345678")
        click(find { it.id == R.id.btn_resume })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentGatedParkingFragment")
        // The entity's account is the one offered first: its row names the entity.
        find(text("Romashka Limited Liability Company"))
        val balance = backend.balance()
        val spent = backend.driverMonthlySpent()
        click(find { it.id == R.id.button })
        waitFor(5)
        find(text("Payment parking successful parking paid"))
        assertEquals("led-1", backend.gatedTicketDriver("12345678"))
        // The entity is charged, not the driver's personal balance.
        assertTrue(backend.balance() == balance && backend.driverMonthlySpent() > spent)
    }
}
