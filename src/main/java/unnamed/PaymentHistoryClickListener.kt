/*
 * Click listener whose fixed branch chooses the response: branch 0 dispatches
 * HistoryContainerAction to the view controller, and any other branch hands a
 * PaymentHistoryFragmentLambda to the fragment's debouncer.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.view.PaymentHistoryContainerFragment

internal class PaymentHistoryClickListener(private val fragment: PaymentHistoryContainerFragment, private val branch: Int,
    ) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (branch) {
            0 -> fragment.viewController.dispatch(HistoryContainerAction)
            else -> fragment.debouncer.execute(PaymentHistoryFragmentLambda(fragment, 0))
        }
    }
}
