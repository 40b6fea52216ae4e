package ru.garrotor.featuremain.main.view

import android.widget.TextView
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.renewedReservations

/** The running session's panel opens its renewal: the van is listed with its end-time row; four hours, picked by a drag of the
 * picker's wheel, show their cost and are paid from the balance, and the renewal's own success screen shows the parking
 * extended; the session, opened again, shows its new end. */
@RunWith(RobolectricTestRunner::class)
class RenewalTest : AppRun() {

    @Test
    fun theRunningSessionIsRenewed() {
        toMap()
        click(find { it.id == R.id.icon })
        waitFor(5)
        val end = { (find { it.id == R.id.tv_reservation_end } as TextView).text.toString().takeLast(5) }
        val before = end()
        click(find { it.id == R.id.btn_extend })
        waitFor(5)
        find { it.id == R.id.vrp_text && (it as android.widget.TextView).text.toString() == "В 456 ЕК 98" }
        pickHours(4, "Screen renewal reservation extend to")
        find(text("480.00 RUB"))
        click(find { it.id == R.id.button })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        find(text("Screen renewal reservation successful parking extended"))
        assertTrue("${backend.renewedReservations()}", backend.renewedReservations().isNotEmpty())
        // Closed, the map's session, opened again, ends four hours later.
        click(find { it.id == R.id.btn_close })
        waitFor(5)
        // The map's sessions show once reloaded: on a slow machine a user waits for the row a while.
        for (i in 0 until 10) if (findOrNull { it.id == R.id.icon } == null) waitFor(3)
        click(find { it.id == R.id.icon })
        waitFor(5)
        assertEquals(LocalTime.parse(before).plusHours(4).toString(), end())
    }
}
