package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A legal entity's driver pays for parking from the entity's account unless another is chosen: the payment screen's
 * account row opens the choice of the driver's accounts, and the personal one chosen there is what the screen pays from.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentAccountChoiceTest : AppRun() {

    @Test
    fun theAccountChosenIsTheOnePaidFrom() {
        toMap("9990000003")
        toParkingPanel()
        click(find(text("Pay")))
        waitFor(5)
        pickThreeHours()
        // The entity's account is the one paid from at first: its row names the driver's phone.
        find(text("+7 (999) 000-00-03"))
        click(find(text("Payment screen name section payment change payment account")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SelectingPaymentAccountsFragment")
        find(text("Romashka"))
        click(find(text("Parking account name")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentParkingFragment")
        find(text("Payment screen name section from parking account"))
        assertNull(findOrNull(text("+7 (999) 000-00-03")))
    }
}
