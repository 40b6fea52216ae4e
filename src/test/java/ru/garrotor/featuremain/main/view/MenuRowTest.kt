package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import standin.backend.bankCardNumbers

/** A row of the menu, shown from the synced config, opens its screen (the account's bank cards, one of which is deleted), and back returns to the map. */
@RunWith(RobolectricTestRunner::class)
class MenuRowTest : AppRun() {

    @Test
    fun menuRowOpensItsScreenWhereACardIsDeletedAndBackReturnsToTheMap() {
        toMap()
        waitFor(10)
        click(find { it.id == R.id.tv_menu })
        click(find(text("Menu navigation bank cards")))
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "BankCardsFragment")
        waitFor(5)
        // The account's cards, as the server lists them.
        find(text("Payment method section visa *1111"))
        // Deleted in the list's edit mode (the toolbar's right icon, an id of the first commit's own: edit, then done).
        click(find { it.id == -980575736 })
        waitFor(1)
        click(find { it.id == R.id.iv_delete })
        waitFor(1)
        click(find { it.id == -980575736 })
        waitFor(5)
        assertNull(findOrNull(text("Payment method section visa *1111")))
        // The server was told: the account holds no card now.
        assertEquals(emptyList<String>(), backend.bankCardNumbers())
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }
}
