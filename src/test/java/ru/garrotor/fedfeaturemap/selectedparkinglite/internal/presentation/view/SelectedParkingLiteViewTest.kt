/*
 * Two unit tests build SelectedParkingLiteView on its own under Robolectric, with a bare
 * Application and no activity. One checks that updatePeekHeight leaves a registered listener in
 * place; the other checks that onDetached clears it.
 */
package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.view

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PeekHeightListener
import unnamed.R

/** The light selected-parking panel keeps its peek-height listener until the sheet detaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectedParkingLiteViewTest {

    /**
     * Wraps the application context in the Light style. Each test builds its own view, so listener
     * state cannot carry from one test to the other.
     */
    private fun view() = SelectedParkingLiteView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Light))

    @Test
    fun updatePeekHeightKeepsTheListener() {
        val view = view()
        // An object with no overrides compiles only because no member of PeekHeightListener is
        // left abstract.
        val listener = object : PeekHeightListener {}
        view.setMeasuredPeekHeightListener(listener)

        view.updatePeekHeight()

        assertSame(listener, view.measuredPeekHeightListener)
    }

    @Test
    fun detachedPanelStopsReportingPeekHeights() {
        val view = view()
        view.setMeasuredPeekHeightListener(object : PeekHeightListener {})

        view.onDetached()

        assertNull(view.measuredPeekHeightListener)
    }
}
