package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** The account's session opened from the map: its panel's timer shows the time left (the seed's session ends 90 minutes after the seed) and counts down. */
@RunWith(RobolectricTestRunner::class)
class SessionTimerTest : AppRun() {

    @Test
    fun theSessionsPanelShowsTheTimeLeftCountingDown() {
        toMap()
        click(find { it.id == R.id.icon })
        waitFor(5)
        val timer = find { it.id == R.id.tv_timer } as TextView
        val first = timer.text.toString()
        assertTrue("timer: $first", Regex("1:[0-2]\\d:\\d\\d").matches(first))
        // The timer ticks each second.
        Thread.sleep(2000)
        shown()
        val later = timer.text.toString()
        assertTrue("timer: $first then $later", Regex("1:[0-2]\\d:\\d\\d").matches(later) && later < first)
    }
}
