package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galnelio.coreui.view.CollapsibleToolbar
import ru.garrotor.fedfeatureaboutapp.libraries.internal.view.LibrariesFragment
import ru.garrotor.featuremain.R

/** The map's panel: its menu button puts the menu in the panel, and back puts the panel's buttons back; a row of the menu opens its screen (about the application, with the signed-in city's name), whose libraries row opens the libraries' screen, listing the app's libraries with their licences. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest : AppRun() {

    @Test
    fun menuButtonShowsTheMenuAndBackReturnsToThePanel() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        assertNotNull("menu shown", findOrNull { it.id == R.id.tv_choice_other_city })
        // Its rows start in the window, below its header, once its sheet has settled.
        waitFor(2)
        val row = IntArray(2).also { find(text("Menu navigation history")).getLocationInWindow(it) }
        assertTrue("row at ${row[1]}", row[1] in 0 until activity.window.decorView.height)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        shown()
        assertNotNull("panel shown", findOrNull { it.id == R.id.tv_menu })
        // A row of the menu opens its screen.
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation about application")))
        waitFor(3)
        find(text("About app screen version format 1.0"))
        find(text("About app app name About app city name Kazan"))
        click(find { it.id == R.id.tv_third_party_libraries })
        assertTrue("shown: ${shown()}", shown() is LibrariesFragment)
        assertEquals("Libraries", (find { it is CollapsibleToolbar } as CollapsibleToolbar).title)
        find(text("RxJava 2"))
        find(text("MIT-0"))
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        find(text("About app screen version format 1.0"))
    }
}
