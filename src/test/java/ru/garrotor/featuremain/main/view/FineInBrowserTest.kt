package ru.garrotor.featuremain.main.view

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.garrotor.featuremain.R
import ru.galnelio.coreconfiguration.city.repository.CityLocalStorageImpl
import standin.backend.paidFines
import unnamed.ApplicationComponentImpl
import unnamed.ComponentStore

/**
 * A city that opens its payment pages in the browser (features.pay.providersForBrowser): the fine's Pay opens its
 * payment page in the browser; paid there, the page leads to the app's return link, which brings the app back with
 * the fine's success screen showing the sum paid.
 */
@RunWith(RobolectricTestRunner::class)
class FineInBrowserTest : AppRun() {

    @Test
    fun aFinePaidInTheBrowserShowsItsSuccessScreen() {
        // Kazan's config as its server's mobile config last left it: the stand-in's card provider pays in the browser.
        val kazan = JSONObject(activity.assets.open("configs/cities.json").reader().readText()).getJSONArray("cities")
            .let { all -> (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("city_id") == "kzn" } }
        kazan.getJSONObject("features").getJSONObject("pay").put("providersForBrowser", JSONArray().put("standin"))
        CityLocalStorageImpl((ComponentStore.getApplicationComponent() as ApplicationComponentImpl).commonLocalStorageProvider.get())
            .saveRemoteConfig(kazan.toString(), "kzn")
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        click(find { (it as? TextView)?.text?.toString() == "Menu navigation fines evacuation" })
        waitFor(10)
        click(find(text("Parking without payment")))
        waitFor(5)
        (find { it.id == R.id.rv_fine_detail } as RecyclerView).scrollBy(0, 1000)
        waitFor(1)
        click(find(text("Select payment method")))
        waitFor(5)
        click(find(text("Bank card")))
        waitFor(3)
        // Refused in the browser, the page leads to the app's reject link, which Android hands the running activity:
        // the payment screen is left, back to the fine, still unpaid.
        val refused = returnOf(openedPage(), "fail")
        controller.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(refused))).resume()
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FineDetailFragment")
        assertEquals(listOf("18810178230000000002"), backend.paidFines())
        // The browser's refusal does not reach the fine, so its Pay waits still: the user picks the card again.
        (find { it.id == R.id.rv_fine_detail } as RecyclerView).scrollBy(0, 1000)
        waitFor(1)
        click(find { (it as? TextView)?.text?.toString() in setOf("Select payment method", "Bank card") })
        waitFor(5)
        click(find(text("Bank card")))
        waitFor(3)
        // Paid in the browser, the page leads to the app's return link: the fine's success screen.
        val paid = returnOf(openedPage(), "success")
        controller.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(paid))).resume()
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FineSuccessFragment")
        assertEquals("250.00 RUB", (find { it.id == R.id.tv_sum } as TextView).text.toString())
    }

    /** Pay pressed: the payment page that the browser was asked to open. */
    private fun openedPage(): String {
        click(find { it.id == R.id.btn_pay })
        waitFor(5)
        val page = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page?.action)
        assertTrue(page.dataString, page.dataString!!.contains("/pay/"))
        return page.dataString!!
    }

    /** The app's link that the page leads to once paid ("success") or refused ("fail") there. */
    private fun returnOf(page: String, result: String): String =
        (URL("$page?result=$result").openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location")
}
