package ru.garrotor.featuremain.main.view

import android.view.View
import android.widget.TextView
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import standin.backend.newestReservation

/** On a parking's payment screen the user picks how long to park, sees what it costs and pays it from the account's balance; closing the outcome returns to the map's list of sessions, with the new one, and the menu's payment history lists the payment. */
@RunWith(RobolectricTestRunner::class)
class ParkingPaymentTest : AppRun() {

    @Test
    fun aPickedDurationShowsItsCostAndIsPaidFromTheBalance() {
        toMap()
        toParkingPanel()
        click(find(text("Pay")))
        waitFor(5)
        pickThreeHours()
        find(text("180.00 RUB"))
        // The seed account's balance covers it: the session starts and its outcome shows.
        click(find { it.id == R.id.inc_rounded })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        val info = (find { it.id == R.id.tv_subheader && (it as TextView).text.contains("180RUB") } as TextView).text
        // Its start and its end, 3 hours later.
        val times = Regex("\\d\\d:\\d\\d").findAll(info).map { LocalTime.parse(it.value) }.toList()
        assertEquals(info.toString(), times[0].plusHours(3), times[1])
        // Closing the outcome returns to the map, whose panel lists the sessions, the new one among them; its row opens it.
        click(find { it.id == R.id.btn_close })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
        find(text("Parked now"))
        val newest = backend.newestReservation()
        click(find { v -> v.id == R.id.icon && generateSequence(v) { it.parent as? View }.any { it.getTag(R.id.rv_reservations) == newest } })
        waitFor(5)
        find(text("View select reservation vrp А 123 ВС 78"))
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitFor(5)
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        // The menu shows the balance that the account's re-read after paying gives: 1500 less 180.
        find(text("1320 RUB"))
        // The payment history's street parking tab lists the payment, newest first, above the account's earlier ones.
        click(find(text("Menu navigation history")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentHistoryContainerFragment")
        find(text("Street parking"))
        find { (it as? TextView)?.text?.startsWith("Payment history vehicle and zone format А 123 ВС 78 7801") == true }
        find(text("180.0 RUB"))
        find(text("240.0 RUB"))
    }
}
