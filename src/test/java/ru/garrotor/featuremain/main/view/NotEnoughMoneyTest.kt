package ru.garrotor.featuremain.main.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import standin.backend.newestReservation
import standin.backend.pagePayments
import standin.backend.reservationSum
import standin.backend.setBalance

/** With 100 RUB on the account and no payment method chosen, a 180 RUB parking offers no Pay, only the choice of payment method,
 * which its row opens and which offers the account's saved card (its masked number) beside a new bank card; the card picked there goes back to the parking's payment,
 * whose Pay sends the parking to the back end to be paid by bank card on its payment page; refused there, the parking's payment shows
 * again with no session held; paid there, the back end holds the session
 * and the success screen shows the session's start and end (the payment's end row, the clock's time when opened); its close goes back to the map. */
@RunWith(RobolectricTestRunner::class)
class NotEnoughMoneyTest : AppRun() {

    @Test
    fun payingMoreThanTheBalanceOpensTheChoiceOfMethod() {
        backend.setBalance(10_000)
        toMap()
        toParkingPanel()
        click(find(text("Pay")))
        waitFor(5)
        // Opened, with no time picked yet, its end row tells the clock's time (not 1 Jan 1970's until the clock's first minute).
        val end = (find { (it as? TextView)?.text?.startsWith("Payment parking time in parking value") == true } as TextView).text
        val now = (0L..1L).map { LocalTime.now(ZoneId.of("Europe/Moscow")).minusMinutes(it).format(DateTimeFormatter.ofPattern("HH:mm")) }
        assertTrue("$end at $now", now.any { end.endsWith(" $it") })
        pickThreeHours()
        find(text("180.00 RUB"))
        assertFalse(find { it.id == R.id.inc_rounded }.isEnabled)
        // The payment's list, under its toolbar, shows its method row once scrolled to its end on the small screen.
        (find { it.id == R.id.rv_payment_parking } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        click(find(text("Select payment method")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentMethodsFragment")
        savedCardRow()
        click(find(text("Bank card")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentParkingFragment")
        click(find { it.id == R.id.inc_rounded })
        waitFor(5)
        assertEquals(listOf("reservation bankCard 18000"), backend.pagePayments())
        // The card pays on the payment page, not by SMS: the page opens over the payment screen, and paid there, the
        // back end holds the new session.
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentFragment")
        val before = backend.newestReservation()
        // Refused on the page, the payment is left, back to the parking's payment, and no session is held; its Pay opens the page again.
        payOnThePage("fail")
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentParkingFragment")
        assertEquals(before, backend.newestReservation())
        click(find { it.id == R.id.inc_rounded })
        waitFor(5)
        payOnThePage()
        assertTrue(backend.newestReservation() > before)
        assertEquals(18000, backend.reservationSum(backend.newestReservation()))
        find(text("Payment parking successful parking paid"))
        // It tells the session's start and its end 3 hours later; its close goes back to the map's sessions.
        val info = (find { it.id == R.id.tv_subheader } as TextView).text
        val times = Regex("\\d\\d:\\d\\d").findAll(info).map { LocalTime.parse(it.value) }.toList()
        assertEquals(info.toString(), times[0].plusHours(3), times[1])
        click(find { it.id == R.id.btn_close })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
        find(text("Parked now"))
    }
}
