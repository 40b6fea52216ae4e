/*
 * Swaps the computation scheduler for a TestScheduler, so the message view's hide delay runs on
 * virtual time. advance moves that time and drains the main looper around the scheduler's actions.
 */
package ru.galnelio.coreui.view

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.R

/** A showing time set after the view is built decides when its messages hide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageViewTest {

    private val scheduler = TestScheduler()

    @After
    fun resetSchedulers() {
        // Removes the handler so it does not reach other tests.
        RxJavaPlugins.reset()
    }

    @Test
    fun setTimeShowingMessageChangesTheHideDelay() {
        // Installed before the view is built, so anything the view schedules on computation uses
        // the test scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val view = MessageView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Light))
        view.setTimeShowingMessage(1000)
        view.showMessage("Saved")

        // 500 ms of the 1000 ms delay: still visible.
        advance(500)
        assertEquals(View.VISIBLE, view.visibility)

        // 1500 ms in total passes 1000, so the view is hidden.
        advance(1000)
        assertEquals(View.GONE, view.visibility)
    }

    private fun advance(millis: Long) {
        scheduler.advanceTimeBy(millis, TimeUnit.MILLISECONDS)
        // The looper is idled before and after triggering, so main-thread work posted by either
        // step runs.
        shadowOf(Looper.getMainLooper()).idle()
        scheduler.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
