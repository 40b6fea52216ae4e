package ru.garrotor.featuremain.main.view

import android.graphics.Rect
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.newestReservation
import standin.backend.reservationVrp
import standin.backend.sessionEnd

/**
 * A parking picked in the search shows its panel, whose pay button opens the parking's payment screen, titled with the zone; its
 * toolbar's arrow shows the panel again.
 * The payment screen's vehicle row opens the account's vehicles; the van picked there (its session ended first) comes back to the
 * payment, which prices and pays the parking as the van's; the van, parked then, is listed apart when the vehicles are chosen again,
 * with its session's end, and the car picked there is the one priced.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingPayRouteTest : AppRun() {

    @Test
    fun thePickedParkingsPayButtonOpensItsPayment() {
        toMap()
        click(find { it.id == R.id.icon })
        waitFor(5)
        click(find { it.id == R.id.btn_finish })
        // The stop's outcome, once the server's answer came back (a slower machine shows it later), is what back leaves.
        find(text("Parking ended"))
        @Suppress("DEPRECATION") activity.onBackPressed()
        toParkingPanel()
        find(text("Zone 7801"))
        click(find(text("Pay")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentParkingFragment")
        // Its toolbar shows the parking and its zone; its arrow leaves it.
        val toolbar = find { it.id == R.id.toolbar } as Toolbar
        assertEquals("Payment screen name parking and section area Baumana 28 7801", toolbar.title)
        click(find { it is ImageButton && it.parent == toolbar })
        waitFor(3)
        find(text("Zone 7801"))
        find(text("Pay"))
        assertTrue(findOrNull { it.id == R.id.tv_search } == null)
        click(find(text("Pay")))
        waitFor(3)
        click(find { it.id == R.id.vrp_text })
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "VehiclesFragment")
        click(find(text("В 456 ЕК 98")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentParkingFragment")
        find { it.id == R.id.vrp_text && (it as TextView).text.toString() == "В 456 ЕК 98" }
        pickThreeHours()
        find(text("360.00 RUB"))
        click(find { it.id == R.id.inc_rounded })
        waitFor(5)
        // The success screen's close shows once the back end holds the session (later on a loaded machine).
        val close = find { it.id == R.id.btn_close }
        assertEquals("shown: ${shown()}", "В456ЕК98", backend.reservationVrp(backend.newestReservation()))
        // Laid out, the close shows apart from the header, not drawn over it.
        waitFor(1)
        fun drawn(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val header = drawn(find { it.id == R.id.tv_header })
        assertTrue("header $header, close ${drawn(close)}", close.height > 0 && !Rect.intersects(header, drawn(close)))
        // Parked now, the van is listed apart when the vehicles are chosen again.
        click(close)
        waitFor(5)
        toParkingPanel()
        click(find(text("Pay")))
        waitFor(3)
        click(find { it.id == R.id.vrp_text })
        find(text("Reservation now 1"))
        // Scrolled down, the parked van's row shows its plate and its session's end; scrolled back, the car picked there is priced.
        val list = find { it.id == R.id.vehicles } as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        find { it.id == R.id.vrp && (it as TextView).text.toString() == "В 456 ЕК 98" }
        val end = Instant.ofEpochMilli(backend.sessionEnd("В456ЕК98")).atZone(ZoneId.of("Europe/Moscow")).format(DateTimeFormatter.ofPattern("HH:mm"))
        find { it.id == R.id.reservation_end && (it as TextView).text.toString() == end }
        list.scrollToPosition(0)
        click(find(text("А 123 ВС 78")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentParkingFragment")
        find { it.id == R.id.vrp_text && (it as TextView).text.toString() == "А 123 ВС 78" }
        pickThreeHours()
        find(text("180.00 RUB"))
    }
}
