package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.balance
import standin.backend.driverMonthlySpent
import standin.backend.newestReservation
import standin.backend.paidByDriver
import standin.backend.reservationZone

/**
 * A legal entity's driver changes an ended session that the entity paid for to a dearer zone: the extra is due from
 * the entity's account, whose row the screen offers, and the change is paid from it, not from the personal balance.
 */
@RunWith(RobolectricTestRunner::class)
class LegalEntityChangeTest : AppRun() {

    @Test
    fun aDearerChangeIsPaidFromTheEntitysAccount() {
        backend.paidByDriver(backend.newestReservation())
        toEndedSessionsLightMap("9990000003")
        click(find(text("Zone format string 7801")))
        type(R.id.search_string, "7802")
        click(find(text("Street parking, Kremlyovskaya, Zone 7802")))
        waitFor(3)
        click(find(text("Choose")))
        waitFor(8)
        // The extra is due from the entity's account: its row names the entity, and no personal account's part shows.
        find(text("Romashka Limited Liability Company"))
        assertNull(findOrNull(text("Payment screen name section from parking account")))
        val balance = backend.balance()
        val spent = backend.driverMonthlySpent()
        click(find { it.id == R.id.toggle })
        click(find(text("Fixparking completed reservation payment")))
        waitFor(5)
        assertEquals("7802", backend.reservationZone(backend.newestReservation()))
        assertEquals(balance, backend.balance())
        assertTrue(backend.driverMonthlySpent() > spent)
        find { it.id == R.id.tv_zone_new && (it as TextView).text.toString().endsWith("7802") }
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "ParkingFixedFragment")
    }
}
