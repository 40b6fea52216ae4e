package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.renewedReservations
import standin.backend.setBalance

/** With nothing on the account and no method saved, the renewal's three hours offer no Pay, only the choice of a payment method,
 * which its row opens; nothing is renewed. */
@RunWith(RobolectricTestRunner::class)
class RenewalNotEnoughMoneyTest : AppRun() {

    @Test
    fun renewingWithoutMoneyAsksForAMethod() {
        toMap()
        backend.setBalance(0)
        click(find { it.id == R.id.icon })
        waitFor(5)
        click(find { it.id == R.id.btn_extend })
        waitFor(5)
        pickThreeHours("Screen renewal reservation extend to")
        val methodRow = find(text("Select payment method"))
        assertNull(findOrNull { it.id == R.id.button })
        click(methodRow)
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentMethodsFragment")
        assertTrue("${backend.renewedReservations()}", backend.renewedReservations().isEmpty())
    }
}
