/*
 * A zero-argument function that branches on resId: 0 dispatches OpenReportClickAction to the
 * fragment's view controller and returns Unit, while any other value returns a new
 * PaymentHistoryPagerAdapter built from the fragment's context and child fragment manager.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.view.PaymentHistoryContainerFragment

internal class PaymentHistoryFragmentLambda(
    private val fragment: PaymentHistoryContainerFragment,
    private val resId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (resId) {
        0 -> {
            fragment.viewController.dispatch(OpenReportClickAction)
            Unit
        }
        else -> PaymentHistoryPagerAdapter(fragment.context, fragment.childFragmentManager)
    }
}
