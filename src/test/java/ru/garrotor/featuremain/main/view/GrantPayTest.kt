package ru.garrotor.featuremain.main.view

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/**
 * A grant's pay button on the menu's season tickets opens its payment: the grant's vehicle and its expand options with
 * their costs from the back end; the continue button waits for an option, and the option chosen is marked.
 */
@RunWith(RobolectricTestRunner::class)
class GrantPayTest : AppRun() {

    @Test
    fun theGrantsPaymentListsItsVehicleAndExpandOptions() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation abonements and permits")))
        waitFor(3)
        find(text("Resident permit"))
        click(find { it.id == R.id.btn_pay && it.isShown })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "GrantPayFragment")
        find(text("А 123 ВС 78"))
        find(text("3000.00 RUB"))
        val year = find(text("25000.00 RUB")).parent as View
        val button = find { it.id == R.id.btn_pay }
        find(text("To continue"))
        assertFalse(button.isEnabled)
        click(year)
        waitFor(2)
        assertTrue((find(text("25000.00 RUB")).parent as View).isActivated)
        assertTrue(button.isEnabled)
    }
}
