package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.renewedReservations
import standin.backend.setClockAhead

/** A session that has ended by the server's clock is not renewed: the back end's refusal comes back from the payment, which
 * closes, and the renewal shows again (no success or "accepted" screen). */
@RunWith(RobolectricTestRunner::class)
class RenewalEndedTest : AppRun() {

    @Test
    fun anEndedSessionIsNotRenewed() {
        toMap()
        click(find { it.id == R.id.icon })
        waitFor(5)
        click(find { it.id == R.id.btn_extend })
        waitFor(5)
        find { it.id == R.id.vrp_text }
        pickThreeHours("Screen renewal reservation extend to")
        backend.setClockAhead(2 * 24 * 3600_000L)
        click(find { it.id == R.id.button })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "RenewalReservationFragment")
        assertTrue("${backend.renewedReservations()}", backend.renewedReservations().isEmpty())
    }
}
