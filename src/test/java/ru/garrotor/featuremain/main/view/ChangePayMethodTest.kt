package ru.garrotor.featuremain.main.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.setBalance
import standin.backend.newestReservation
import standin.backend.pagePayments
import standin.backend.reservationSum

/**
 * A completed session changed to a dearer zone that the account can't pay for shows a method row; its tap opens the
 * choice of payment methods, which offers the account's phone beside the bank cards; the phone picked there is the
 * change's method, and Pay leaves the change waiting for the SMS's confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePayMethodTest : AppRun() {

    @Test
    fun theChangeShortOfMoneyOffersTheAccountsPhone() {
        toEndedSessionsLightMap()
        click(find(text("Zone format string 7801")))
        type(R.id.search_string, "7802")
        click(find(text("Street parking, Kremlyovskaya, Zone 7802")))
        waitFor(3)
        backend.setBalance(0)
        click(find(text("Choose")))
        waitFor(5)
        click(find(text("Select payment method")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentMethodsFragment")
        find(text("+7 (999) 000 00 01"))
        find(text("Bank card"))
        // The phone picked there shows in the change's method row; Pay sends the change by phone, which the back end
        // keeps waiting for the SMS's confirmation, and the fixed session's screen is told to say so.
        click(find(text("+7 (999) 000 00 01")))
        waitFor(3)
        // The method's row is taller than the screen's rest: the list is scrolled to its end, where the toggle is.
        val list = generateSequence(find(text("+7 (999) 000 00 01"))) { it.parent as? View }.first { it is RecyclerView } as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor(1)
        click(find { it.id == R.id.toggle })
        click(find(text("Fixparking completed reservation payment")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "ParkingFixedFragment")
        assertEquals("Fixparking completed reservation await sms", shown()!!.arguments!!.getString("footer_argument_key"))
        // The change's sum: the van's price in 7802 (160 RUB an hour) for the session's minutes, rounded, less what the
        // session kept after its refund (120 RUB an hour in 7801, for each minute begun). The minutes are 31 when the
        // seed's session started half an hour before the seed, fewer when it started at the day's start.
        val minutes = shown()!!.arguments!!.getInt("sum_argument_key")
        val kept = backend.reservationSum(backend.newestReservation())
        assertTrue("$minutes minutes, $kept kept", kept / 200 - minutes in 0..1)
        assertEquals(listOf("change sms ${(16000 * minutes + 59) / 60 - kept}"), backend.pagePayments())
    }
}
