package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.entity.comparking.CostState

/**
 * The commercial parking's payment screen as its store reduces it: the sum to pay is refreshed while
 * the screen is open, and the screen is told when the sum moved; paying stops the cost requests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComParkingCostTest {

    private val reducer = MoreFineReducer()

    // The screen's first state, as the store factory builds it.
    private var state = PaymentComParkingState(null, null, emptyList(), emptyList(), null, null, null, false, null, 0L, null, null, null,
        false, false, false, false, false, false, false, false, false, false, false, false, null, null, null, -1, null, true, false, false, false)

    private fun cost(sum: Int?) = sum?.let { Cost(7, "10:05", "09:00", "", "", 65, it, 0, CostState.STARTED) }

    private fun reduce(action: Any): PaymentComParkingState =
        (reducer.apply(state, action) as PaymentComParkingState).also { state = it }

    @Test
    fun theScreenIsToldWhenTheSumToPayMovesAndPayingStopsTheCostRequests() {
        assertFalse("the first cost is no change", reduce(CostSetAction2(cost(10000))).isPaySumChanged)
        assertEquals(10000, state.cost?.sumToPay)
        assertEquals("personal_payment_account_id", state.paymentAccountId)
        assertTrue(reduce(CostSetAction2(cost(15000))).isPaySumChanged)
        assertFalse(reduce(CostSetAction2(cost(15000))).isPaySumChanged)
        assertTrue("a lost cost is a change", reduce(CostSetAction2(cost(null))).isPaySumChanged)

        reduce(CostSetAction2(cost(15000)))
        val paid = reduce(ComParkingPayAction)
        assertTrue(paid.isPayClicked)
        assertFalse(paid.isRequestCost)
        assertFalse(paid.isPaySumChanged)
        assertEquals(15000, paid.cost?.sumToPay)
        assertTrue(reduce(ComParkingBackAction).isExitClicked)
    }
}
