package ru.garrotor.featuremain.main.view

import android.widget.TextView
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.view.SelectReservationView
import ru.garrotor.featuremain.R
import standin.backend.sessionEnd

/**
 * The account's session opened from the map: its panel's timer shows the time left (the seed's session ends 90 minutes
 * after the seed, or two hours after the day's start when the seed is made in the day's first half hour) and counts
 * down; a tap on the panel centres the map on the session's parking (Baumana 28).
 */
@RunWith(RobolectricTestRunner::class)
class SessionTimerTest : AppRun() {

    @Test
    fun theSessionsPanelShowsTheTimeLeftCountingDown() {
        toMap()
        click(find { it.id == R.id.icon })
        waitFor(5)
        val timer = find { it.id == R.id.tv_timer } as TextView
        // The time left, h:mm:ss, to the session's end as the stand-in keeps it, within the timer's tick.
        val end = backend.sessionEnd("B456EK98")
        fun secondsLeft(): Long = timer.text.toString().let { time ->
            assertTrue("timer: $time", Regex("\\d:\\d\\d:\\d\\d").matches(time))
            time.split(":").map { it.toLong() }.let { (h, m, s) -> h * 3600 + m * 60 + s }.also {
                assertEquals("timer: $time", (end - System.currentTimeMillis()) / 1000.0, it.toDouble(), 3.0)
            }
        }
        val first = secondsLeft()
        // The timer ticks each second.
        Thread.sleep(2000)
        shown()
        val later = secondsLeft()
        assertTrue("timer: $first then $later", later < first)
        click(find { it is SelectReservationView }.findViewById(R.id.container))
        waitFor(3)
        val camera = (find { it is MapView } as MapView).map.cameraPosition
        assertEquals(17f, camera.zoom)
        assertEquals(55.7973, camera.target.latitude, 1e-6)
        assertEquals(49.1108, camera.target.longitude, 1e-6)
    }
}
