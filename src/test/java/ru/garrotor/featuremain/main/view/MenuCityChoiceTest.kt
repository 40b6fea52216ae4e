package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

/** The menu's city row opens the city choice, which stays open until a city is picked, and then the map is back. */
@RunWith(RobolectricTestRunner::class)
class MenuCityChoiceTest : AppRun() {

    @Test
    fun menuCityRowOpensTheCityChoiceAndAPickReturnsToTheMap() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        click(find { it.id == R.id.tv_choice_other_city })
        assertTrue("shown: ${shown()}", shown() is CitySelectionFragment)
        // The sections' headers hold their titles alone.
        find(text("Saved cities"))
        assertNull(findOrNull(text("tvTitle")))
        click(find(text("Kazan")))
        waitFor(10)
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }
}
