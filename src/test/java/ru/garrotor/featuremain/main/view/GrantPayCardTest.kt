package ru.garrotor.featuremain.main.view

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galnelio.coreui.view.CollapsibleToolbar
import ru.garrotor.featuremain.R
import standin.backend.grantEnd
import standin.backend.setBalance

/**
 * A grant paid by bank card: with the balance too low, the payment step's empty method row opens the payment methods;
 * with "Bank card" picked, Pay opens the back end's payment page; refused there, it leads back to the grant's payment;
 * paid, it leads to the app's return address: the web view closes, the back end renews the grant by a year and the
 * app ends on the success screen, whose close goes back to the grant's payment, which back and the arrow leave.
 */
@RunWith(RobolectricTestRunner::class)
class GrantPayCardTest : AppRun() {

    @Test
    fun theGrantIsPaidByBankCardOnThePaymentPage() {
        backend.setBalance(100_000)
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation abonements and permits")))
        waitFor(3)
        click(find { it.id == R.id.btn_pay && it.isShown })
        waitFor(5)
        click(find(text("25000.00 RUB")).parent as android.view.View)
        waitFor(2)
        click(find(text("To continue")))
        waitFor(3)
        (find { it.id == R.id.rv_items } as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        click(find(text("Select payment method")).parent as android.view.View)
        waitFor(3)
        click(find(text("Bank card")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "GrantPayFragment")
        val end = backend.grantEnd(21)
        click(find(text("Pay")))
        waitFor(5)
        // Refused on the page, the payment is left, back to the grant's payment, not renewed; Pay opens the page again.
        payOnThePage("fail")
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "GrantPayFragment")
        assertEquals(end, backend.grantEnd(21))
        click(find(text("Pay")))
        waitFor(5)
        payOnThePage()
        assertTrue(backend.grantEnd(21) > end + 360L * 24 * 3600 * 1000)
        find(text("Payment abonement title success"))
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        // Closed, it goes back to the grant's payment: back goes to its option step, and the toolbar's arrow leaves it.
        click(find { it.id == R.id.btn_close })
        activity.onBackPressed()
        find(text("To continue"))
        val toolbar = find { it is CollapsibleToolbar } as ViewGroup
        click((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageView && it.isClickable })
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "BenefitsFragment")
    }
}
