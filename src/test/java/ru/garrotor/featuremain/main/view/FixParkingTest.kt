package ru.garrotor.featuremain.main.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.newestReservation
import standin.backend.reservationSum
import standin.backend.reservationVrp

/**
 * A session stopped early is listed, with its zone and plate, on the menu's screen of today's ended sessions; its row opens
 * the completed session, which shows its vehicle, zone, time in parking and its total cost, open to changes (it ended
 * today); its vehicle row opens the vehicle choice, whose pick comes back as the new vehicle, costed again; the change,
 * its conditions confirmed, is sent to the server and paid from the account, and the payment closes on the parking-fixed
 * result showing the new plate and the old one; back leaves the result.
 */
@RunWith(RobolectricTestRunner::class)
class FixParkingTest : AppRun() {

    @Test
    fun theSessionStoppedEarlyIsListedAmongTodaysEndedOnes() {
        toMap()
        click(find { it.id == R.id.icon })
        waitFor(5)
        click(find { it.id == R.id.btn_finish })
        // The stop's outcome, once the server's answer came back (a slower machine shows it later), is what back leaves.
        find(text("Parking ended"))
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        click(find { it.id == R.id.tv_menu })
        click(find(text("Menu navigation edit parking")))
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FixParkingFragment")
        // Back leaves the screen; the menu's row opens it again.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "MainFlowFragment")
        click(find { it.id == R.id.tv_menu })
        click(find(text("Menu navigation edit parking")))
        waitFor(5)
        // The row of the session: its times and zone, and the van's plate as stored.
        val row = find { (it as? TextView)?.text?.toString()?.let { t -> t.startsWith("Fixparking fixparking duration with zone") && t.endsWith(" 7801") } == true }
        find(text("В 456 ЕК 98"))
        click(row)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "CompletedReservationFragment")
        waitFor(5)
        // The plate as the other screens write it (Cyrillic letters).
        find { it.id == R.id.vrp_text && (it as TextView).text.toString() == "В 456 ЕК 98" }
        find(text("Fixparking completed reservation zone 7801"))
        find { (it as? TextView)?.text?.toString()?.startsWith("Fixparking completed reservation time in parking value") == true }
        // A session ended today may still be fixed, so changes are not blocked; the sum row is its total cost as the
        // server keeps it after the refund.
        (find { it.id == R.id.recycler_view } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        val total = find(text("Fixparking completed reservation total cost")).parent.parent as View
        val sum = backend.reservationSum(backend.newestReservation())
        assertEquals("${sum / 100}.${"%02d".format(sum % 100)} RUB", total.findViewById<TextView>(R.id.tv_right).text.toString())
        assertNull(findOrNull(text("Fixparking completed reservation changes blocked")))
        // The vehicle row opens the account's vehicles; the one tapped comes back as the session's new vehicle.
        (find { it.id == R.id.recycler_view } as RecyclerView).scrollToPosition(0)
        click(find { it.id == R.id.vrp_text })
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "VehiclesFragment")
        click(find(text("А 123 ВС 78")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "CompletedReservationFragment")
        find { it.id == R.id.vrp_text && (it as TextView).text.toString() == "А 123 ВС 78" }
        // The new vehicle's cost is asked again; with the conditions confirmed, apply sends the change, which the
        // server keeps, and opens its payment.
        find(text("Fixparking completed reservation has become cheaper short"))
        click(find { it.id == R.id.toggle })
        click(find(text("Fixparking completed reservation apply")))
        waitFor(5)
        assertEquals("А123ВС78", backend.reservationVrp(backend.newestReservation()))
        // Paid from the account, the payment closes on the change's result: the session fixed, with its new plate.
        find(text("Fixparking completed reservation fixed parking"))
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "ParkingFixedFragment")
        find { it.id == R.id.tv_vrp_new && (it as TextView).text.toString() == "А 123 ВС 78" }
        // The plate before the change, as the session stored it (Latin letters); back leaves the result.
        find { it.id == R.id.tv_vrp_old && (it as TextView).text.toString() == "B 456 EK 98" }
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "CompletedReservationFragment")
    }
}
