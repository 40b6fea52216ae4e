/*
 * A callback whose branch, fixed at construction, decides how data is handled. Branch 0 casts it
 * to PaymentType and dispatches SelectPaymentType. Any other branch treats it as an error String,
 * shows it in the fragment's message view and dispatches PaymentScreenAction.Default.
 */
package unnamed

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.PaymentParkingFragment
import ru.galnelio.domain.entity.paymenttype.PaymentType

internal class PaymentParkingHandler(private val fragment: PaymentParkingFragment, private val branch: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (branch) {
            0 -> {
                val paymentType = data as PaymentType
                fragment.viewController.dispatch(SelectPaymentType(paymentType))
            }
            else -> {
                val error = data as String
                showError(error)
                fragment.viewController.dispatch(PaymentScreenAction.Default)
            }
        }
    }

    private fun showError(error: String) {
        fragment.binding?.messageView?.showMessage(error)
    }
}
