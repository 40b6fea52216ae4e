package unnamed

import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.RefillFragment

internal class RefillFragmentLambda(
    private val fragment: RefillFragment,
    private val caseIndex: Int
) : () -> Unit {
    /**
     * Both branches do the same thing, so caseIndex does not change the outcome.
     */
    override fun invoke() = when (caseIndex) {
        0 -> emitEvent()
        else -> emitEvent()
    }

    fun emitEvent() {
        // The same event object is sent on every call: pay with the chosen method (continue/done).
        val event = PayByPaymentMethodAction

        when (caseIndex) {
            0 -> fragment.viewController.dispatch(event)
            else -> fragment.viewController.dispatch(event)
        }
    }
}
