/*
 * Handles clicks for the parking payment screen according to arity. With 0, it runs UiLambda case
 * 7 through the fragment's clickThrottle. Any other value dispatches Back straight to the view
 * controller without throttling.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.view.PaymentComParkingFragment

internal class PaymentComParkingClickListener(
    private val fragment: PaymentComParkingFragment,
    private val arity: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(arity) {
            0 -> fragment.run {
                clickThrottle.run(
                    UiLambda(
                        fragment,
                        caseId = 7
                    )
                )
            }
            else -> fragment.viewController.dispatch(PaymentComParkingViewAction.Back)

        }
    }
}
