package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** The menu's notifications row opens the news list, which fetches the city's news from the back end and shows them; a news item opens its page. */
@RunWith(RobolectricTestRunner::class)
class NewsMenuTest : AppRun() {

    @Test
    fun theNewsListShowsTheBackEndsNews() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation notifications")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "NewsFragment")
        click(find { (it as? TextView)?.text?.toString()?.startsWith("Parking in zone 7801 is free on public holidays.") == true })
        waitFor(4)
        // A news item opens its page with the news' text.
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "DetailNewFragment")
        find { it.id == R.id.tv_content && (it as TextView).text.startsWith("Parking in zone 7801 is free on public holidays.") }
    }
}
