package ru.garrotor.featuremain.main.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.balance
import standin.backend.driverMonthlySpent
import standin.backend.newestReservation

/**
 * A legal entity's driver starts a session from the entity's account, the one the payment screen offers: the entity
 * pays it, not the personal balance, and the map's panel lists the new session, whose row opens it; ended early, the
 * unused time goes back to the entity.
 */
@RunWith(RobolectricTestRunner::class)
class LegalEntityParkingTest : AppRun() {

    @Test
    fun aDriversSessionIsPaidByTheEntityAndListedOnTheMap() {
        val balance = backend.balance()
        val spent = backend.driverMonthlySpent()
        toMap("9990000003")
        toParkingPanel()
        click(find(text("Pay")))
        waitFor(5)
        pickThreeHours()
        click(find { it.id == R.id.inc_rounded })
        waitFor(5)
        assertEquals(balance, backend.balance())
        assertEquals(spent + 18_000, backend.driverMonthlySpent())
        click(find { it.id == R.id.btn_close })
        waitFor(5)
        val newest = backend.newestReservation()
        click(find { v -> v.id == R.id.icon && generateSequence(v) { it.parent as? View }.any { it.getTag(R.id.rv_reservations) == newest } })
        waitFor(5)
        find(text("View select reservation vrp А 123 ВС 78"))
        // Ended at once, it gives the unused time back to the entity's account.
        click(find { it.id == R.id.btn_finish })
        waitFor(5)
        assertEquals(balance, backend.balance())
        assertTrue(backend.driverMonthlySpent() < spent + 18_000)
    }
}
