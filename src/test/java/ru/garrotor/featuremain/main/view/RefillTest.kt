package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.balance

/**
 * The menu's balance row opens the refill of the balance: the config's suggested sums show, and the amount typed gives the
 * balance after the refill (1500 + 500 RUB). With no method saved for refills, the empty method row opens the payment
 * method selection; the bank card picked there shows on the refill screen, and Continue opens the refill's payment screen,
 * which opens the back end's payment page. Cancelled there, the page leads to the reject address: the refill screen shows
 * again with the payment's error, and the balance is as it was; paid there on a second try, the page leads to the app's return address:
 * the web view closes and the refill's success screen shows the balance that the back end now holds (1500 + 500 RUB).
 */
@RunWith(RobolectricTestRunner::class)
class RefillTest : AppRun() {

    @Test
    fun theBalanceRowOpensTheRefillWhichTakesAnAmount() {
        toMap()
        waitFor(10)
        click(find { it.id == R.id.tv_menu })
        find(text("1500 RUB"))
        click(find(text("Refill fragment title toolbar")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "RefillFragment")
        type(R.id.input_sum, "500")
        waitFor(3)
        find(text("1000 RUB"))
        find(text("Refill fragment hint by sum 2,000 RUB"))
        click(find { it.id == R.id.no_payment_methods })
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentMethodsFragment")
        click(find(text("Bank card")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "RefillFragment")
        find { it.id == R.id.tv_method_name && (it as TextView).text == "Bank card" }
        click(find { it.id == R.id.btn_continue })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentFragment")
        payOnThePage("fail")
        findMessage("Exception message payment error")
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "RefillFragment")
        assertEquals(150000L, backend.balance())
        type(R.id.input_sum, "500")
        click(find { it.id == R.id.btn_continue })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentFragment")
        payOnThePage()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "RefillSuccessfulFragment")
        assertEquals("2000.00 RUB", (find { it.id == R.id.tv_balance } as TextView).text.toString())
        // Opened again, the refill takes a sum anew.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        click(find { it.id == R.id.tv_menu })
        click(find(text("Refill fragment title toolbar")))
        waitFor(5)
        type(R.id.input_sum, "700")
        waitFor(3)
        find(text("Refill fragment hint by sum 2,700 RUB"))
    }
}
