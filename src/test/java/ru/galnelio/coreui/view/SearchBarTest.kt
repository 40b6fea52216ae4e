/*
 * Sets text on a SearchBar, checks the clear icon shows, taps it, then expects empty text and a
 * hidden icon.
 */
package ru.galnelio.coreui.view

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.R

/** A tap on the search bar's clear icon empties the field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchBarTest {

    @Test
    fun clearIconTapClearsText() {
        val bar = SearchBar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Light))
        bar.text = "Tverskaya"
        // Non-empty text makes the clear icon visible.
        assertEquals(View.VISIBLE, bar.binding.icClear.visibility)

        bar.binding.icClear.performClick()

        // Clearing also hides the icon again.
        assertEquals("", bar.text)
        assertEquals(View.GONE, bar.binding.icClear.visibility)
    }
}
