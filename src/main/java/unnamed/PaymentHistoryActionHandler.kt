/*
 * Consumes PaymentParkingAction values. On OpenPaymentHistoryAction it navigates the router to the
 * payment history container screen, and it ignores every other action.
 */
package unnamed

import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.view.PaymentHistoryContainerScreen

class PaymentHistoryActionHandler(
    private val router: Router3,
    paymentHistoryCoordinatorSender: PaymentHistoryCoordinatorSender
) : BaseViewModel<Any?, Any?>(), ActionConsumer<PaymentParkingAction>, LifecycleAware {
    override fun consume(action: PaymentParkingAction) {
        when (action) {
            is OpenPaymentHistoryAction -> {
                // A fresh screen instance is created for each open.
                router.navigateTo(PaymentHistoryContainerScreen())
            }

            else -> {

            }
        }
    }
}
