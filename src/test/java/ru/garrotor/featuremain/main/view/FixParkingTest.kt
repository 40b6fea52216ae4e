package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** A session stopped early is listed, with its zone and plate, on the menu's screen of today's ended sessions; its row opens the completed session. */
@RunWith(RobolectricTestRunner::class)
class FixParkingTest : AppRun() {

    @Test
    fun theSessionStoppedEarlyIsListedAmongTodaysEndedOnes() {
        toMap()
        click(find { it.id == R.id.icon })
        waitFor(5)
        click(find { it.id == R.id.btn_finish })
        waitFor(5)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        click(find { it.id == R.id.tv_menu })
        click(find(text("Menu navigation edit parking")))
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FixParkingFragment")
        waitFor(5)
        // The row of the session: its times and zone, and the van's plate as stored.
        val row = find { (it as? TextView)?.text?.toString()?.let { t -> t.startsWith("Fixparking fixparking duration with zone") && t.endsWith(" 7801") } == true }
        find(text("В 456 ЕК 98"))
        click(row)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "CompletedReservationFragment")
    }
}
