package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

/** A row of the menu, shown from the synced config, opens its screen (bank cards), and back returns to the map. */
@RunWith(RobolectricTestRunner::class)
class MenuRowTest : AppRun() {

    @Test
    fun menuRowOpensItsScreenAndBackReturnsToTheMap() {
        toMap()
        waitFor(10)
        click(find { it.id == R.id.tv_menu })
        click(find(text("Menu navigation bank cards")))
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "BankCardsFragment")
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }
}
