package unnamed

import android.view.View

import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.view.PaymentAbonementFragment

internal class PaymentClickListener(
    val target: PaymentAbonementFragment,
    val kind: Int
) : View.OnClickListener {
    /**
     * Kind 0 (the toolbar's back arrow) dispatches the back action on every click. Any other kind sends the opening action
     * through the fragment's debouncer.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                target.viewController.dispatch(NavigateBackAction.INSTANCE)
            }
            else -> {
                target.clickDebouncer.submit(
                    PaymentOpenAction3(
                        target,
                        0
                    )
                )
            }
        }
    }
}
