package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** The map's panel: its menu button puts the menu in the panel, and back puts the panel's buttons back. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest : AppRun() {

    @Test
    fun menuButtonShowsTheMenuAndBackReturnsToThePanel() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        assertNotNull("menu shown", findOrNull { it.id == R.id.tv_choice_other_city })
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        shown()
        assertNotNull("panel shown", findOrNull { it.id == R.id.tv_menu })
    }
}
