package ru.garrotor.featuremain.main.view

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.pagePayments
import standin.backend.renewedReservations
import standin.backend.setBalance

/** The renewal's three hours paid by the account's phone, picked among the methods: Pay sends the renewal by phone, which
 * the back end keeps waiting for the SMS's confirmation, and the accepted screen says so; nothing is renewed yet. */
@RunWith(RobolectricTestRunner::class)
class RenewalPhoneTest : AppRun() {

    @Test
    fun theRenewalPaidByPhoneWaitsForTheSms() {
        toMap()
        backend.setBalance(0)
        click(find { it.id == R.id.icon })
        waitFor(5)
        click(find { it.id == R.id.btn_extend })
        waitFor(5)
        pickThreeHours("Screen renewal reservation extend to")
        click(find(text("Select payment method")))
        waitFor(5)
        // The methods' rows are taller than the screen: the list is scrolled to its end, where the phone is.
        (find { it.id == R.id.rv_content } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        waitFor(1)
        click(find(text("+7 (999) 000 00 01")))
        waitFor(3)
        click(find { it.id == R.id.button })
        waitFor(5)
        assertEquals(listOf("renew sms 36000"), backend.pagePayments())
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        find(text("Accepted statement for payment parking"))
        find(text("Refill account wait sms"))
        assertTrue("${backend.renewedReservations()}", backend.renewedReservations().isEmpty())
    }
}
