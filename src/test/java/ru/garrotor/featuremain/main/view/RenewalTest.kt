package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.renewedReservations

/** The running session's panel opens its renewal: the van is listed with its end-time row; three hours picked are paid from the
 * balance, and the renewal's own success screen shows the parking extended. */
@RunWith(RobolectricTestRunner::class)
class RenewalTest : AppRun() {

    @Test
    fun theRunningSessionIsRenewed() {
        toMap()
        click(find { it.id == R.id.icon })
        waitFor(5)
        click(find { it.id == R.id.btn_extend })
        waitFor(5)
        find { it.id == R.id.vrp_text && (it as android.widget.TextView).text.toString() == "В 456 ЕК 98" }
        pickThreeHours("Screen renewal reservation extend to")
        click(find { it.id == R.id.button })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        find(text("Screen renewal reservation successful parking extended"))
        assertTrue("${backend.renewedReservations()}", backend.renewedReservations().isNotEmpty())
    }
}
