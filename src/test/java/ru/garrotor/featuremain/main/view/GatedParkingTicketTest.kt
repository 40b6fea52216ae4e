package ru.garrotor.featuremain.main.view

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.draggableview.internal.DraggablePanelView
import standin.backend.balance

/**
 * A gated parking's panel asks for the ticket: the lost ticket's link tells what to do, the button waits for the ticket's
 * number, and the number typed, once the stand-in has costed it, opens the ticket's payment screen, which pays its cost
 * from the balance.
 */
@RunWith(RobolectricTestRunner::class)
class GatedParkingTicketTest : AppRun() {

    @Test
    fun aGatedParkingsTicketOpensItsPayment() {
        toMap()
        toZone("7805")
        // Dragged up, the panel brings its pay button into the window.
        (find { it is DraggablePanelView } as DraggablePanelView).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        waitFor(2)
        val pay = find(text("Ppzt title btn"))
        val at = IntArray(2).also { pay.getLocationInWindow(it) }
        assertTrue("pay button at ${at[1]}", at[1] >= 0 && at[1] + pay.height <= activity.window.decorView.height)
        click(pay)
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "EnterTicketFragment")
        click(find { it.id == R.id.tv_lost_ticket })
        find(text("Lost ticket info"))
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "EnterTicketFragment")
        // With no number yet the button, which reads its word, is disabled; the number typed enables it.
        assertFalse(find { it.id == R.id.btn_resume }.isEnabled)
        assertEquals("Enter ticket resume", find { it.id == R.id.btn_resume }.findViewById<TextView>(R.id.tv_title).text.toString())
        type(R.id.et_enter_ticket, "12345678")
        click(find { it.id == R.id.btn_resume })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentGatedParkingFragment")
        // The ticket's row shows its cost beside its number; Pay takes that cost from the balance.
        val cost = (find { it.id == R.id.tv_right && (it as TextView).text.endsWith(" RUB") } as TextView).text
        click(find { it.id == R.id.button })
        waitFor(5)
        find(text("Payment parking successful parking paid"))
        assertEquals(150_000 - cost.filter(Char::isDigit).toString().toLong(), backend.balance())
        // Closed, the success screen leaves to the map.
        click(find { it.id == R.id.btn_close })
        assertTrue("shown after close: ${shown()}", shown()?.javaClass?.simpleName == "MainFlowFragment")
    }
}
