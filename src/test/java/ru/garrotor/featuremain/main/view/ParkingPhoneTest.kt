package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.newestReservation
import standin.backend.pagePayments
import standin.backend.setBalance

/** A parking's three hours paid by the account's phone, picked among the methods that the method row offers when the balance is short:
 * Pay sends the parking by phone, which the back end keeps waiting for the SMS's confirmation, and the accepted screen says
 * so; no session is held yet. */
@RunWith(RobolectricTestRunner::class)
class ParkingPhoneTest : AppRun() {

    @Test
    fun theParkingPaidByPhoneWaitsForTheSms() {
        backend.setBalance(0)
        val before = backend.newestReservation()
        toMap()
        toParkingPanel()
        click(find(text("Pay")))
        waitFor(5)
        pickThreeHours()
        click(find(text("Select payment method")))
        waitFor(5)
        click(find(text("+7 (999) 000 00 01")))
        waitFor(3)
        click(find { it.id == R.id.inc_rounded })
        waitFor(5)
        assertEquals(listOf("reservation sms 18000"), backend.pagePayments())
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        find(text("Accepted statement for payment parking"))
        find(text("Refill account wait sms"))
        assertEquals(before, backend.newestReservation())
    }
}
