package ru.garrotor.featuremain.main.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertEquals
import ru.galnelio.coreui.view.CollapsibleToolbar
import ru.garrotor.featuremain.R
import standin.backend.balance
import standin.backend.grantEnd
import standin.backend.setBalance

/**
 * A grant's pay button on the menu's season tickets opens its payment: the grant's vehicle and its expand options with
 * their costs from the back end; the continue button waits for an option, and the option chosen is marked; continue goes
 * on to the payment step (the account's part), whose pay button pays. With the
 * balance enough, the option is paid from the account: the back end renews the grant by a year, and the app
 * ends on the success screen. The screen's back arrow leaves it for the season tickets and grants.
 */
@RunWith(RobolectricTestRunner::class)
class GrantPayTest : AppRun() {

    @Test
    fun theGrantsPaymentListsItsVehicleAndExpandOptions() {
        backend.setBalance(3_000_000)
        toMap()
        // The screen's back arrow leaves it for the season tickets and grants; the pay button opens it again.
        toGrantPay()
        val toolbar = find { it is CollapsibleToolbar } as ViewGroup
        click((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageView && it.isClickable })
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "BenefitsFragment")
        toGrantPay()
        find(text("А 123 ВС 78"))
        find(text("3000.00 RUB"))
        val year = find(text("25000.00 RUB")).parent as View
        val button = find { it.id == R.id.btn_pay }
        find(text("To continue"))
        assertFalse(button.isEnabled)
        click(year)
        waitFor(2)
        assertTrue((find(text("25000.00 RUB")).parent as View).isActivated)
        assertTrue(button.isEnabled)
        val end = backend.grantEnd(21)
        click(button)
        // The payment step: the account pays the option, and the button pays.
        find(text("Payment screen name section from parking account"))
        find(text("Pay"))
        click(button)
        // The account's payment is confirmed after a pause of its own (SMS_CONFIRMATION_TIME).
        for (i in 0 until 10) if (backend.balance() == 3_000_000L) shown()
        assertEquals(500_000L, backend.balance())
        assertTrue(backend.grantEnd(21) > end + 360L * 24 * 3600 * 1000)
        waitFor(3)
        find(text("Payment abonement title success"))
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
    }

    /** From the map's menu, its season tickets and grants, then the first grant's pay button. */
    private fun toGrantPay() {
        if (shown()?.javaClass?.simpleName != "BenefitsFragment") {
            click(find { it.id == R.id.tv_menu })
            waitFor(2)
            click(find(text("Menu navigation abonements and permits")))
            waitFor(3)
        }
        find(text("Resident permit"))
        click(find { it.id == R.id.btn_pay && it.isShown })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "GrantPayFragment")
    }
}
