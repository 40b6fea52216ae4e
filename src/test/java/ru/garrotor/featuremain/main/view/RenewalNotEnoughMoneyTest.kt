package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import standin.backend.pagePayments
import standin.backend.renewedReservations
import standin.backend.setBalance

/** With nothing on the account and no method saved, the renewal's three hours offer no Pay, only the choice of a payment method,
 * which its row opens; nothing is renewed. With "Bank card" picked there, Pay sends the renewal to the back end's payment page;
 * paid there, the session is renewed and the success screen shows; its close goes back to the map's sessions. */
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
        click(find(text("Bank card")))
        waitFor(3)
        click(find { it.id == R.id.button })
        waitFor(5)
        assertEquals(listOf("renew bankCard 36000"), backend.pagePayments())
        assertTrue("${backend.renewedReservations()}", backend.renewedReservations().isEmpty())
        payOnThePage()
        find(text("Screen renewal reservation successful parking extended"))
        assertTrue("${backend.renewedReservations()}", backend.renewedReservations().isNotEmpty())
        click(find { it.id == R.id.btn_close })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
        find { it.id == R.id.icon }
    }
}
