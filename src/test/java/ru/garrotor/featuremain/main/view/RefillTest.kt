package ru.garrotor.featuremain.main.view

import android.os.Looper
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturewebview.internal.ui.WebViewContainerActivity

/**
 * The menu's balance row opens the refill of the balance: the config's suggested sums show, and the amount typed gives the
 * balance after the refill (1500 + 500 RUB). With no method saved for refills, the empty method row opens the payment
 * method selection; the bank card picked there shows on the refill screen, and Continue opens the refill's payment screen,
 * which opens the back end's payment page. Paid there, the page leads to the app's return address: the web view closes and
 * the refill's success screen shows the balance that the back end now holds (1500 + 500 RUB).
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
        // The refill asked of the back end opens its payment page.
        val page = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
        assertTrue("${page?.extras}", page.getStringExtra("url")!!.contains("/pay/"))
        // The web view opens over the app; the user pays on the page, which redirects, and the web view starts that address.
        controller.pause()
        val web = Robolectric.buildActivity(WebViewContainerActivity::class.java, page).setup()
        val paid = URL(page.getStringExtra("url") + "?result=success").openConnection() as HttpURLConnection
        paid.instanceFollowRedirects = false
        val view = web.get().binding.webView
        shadowOf(view).webViewClient.onPageStarted(view, paid.getHeaderField("Location"), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.get().isFinishing)
        web.pause()
        controller.resume()
        web.stop().destroy()
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "RefillSuccessfulFragment")
        assertEquals("2000.00 RUB", (find { it.id == R.id.tv_balance } as TextView).text.toString())
    }
}
