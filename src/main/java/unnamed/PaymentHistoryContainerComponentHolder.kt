package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The payment history container screen's view of its component's provider: the screen runs
 * [initializer] on [instance], then reads [paymentHistoryContainerComponent]. Both stand for
 * [PaymentHistoryContainerComponentProvider], where ParkingApplication installs the builder
 * (ComponentSetupLambda 7), which sets the component.
 */
internal class PaymentHistoryContainerComponentHolder private constructor() {

    val paymentHistoryContainerComponent: PaymentHistoryContainerComponent
        get() = PaymentHistoryContainerComponentProvider.holder.component as PaymentHistoryContainerComponent

    companion object {
        @JvmField
        val initializer = AtomicReference<((PaymentHistoryContainerComponentHolder) -> Unit)?>({
            PaymentHistoryContainerComponentProvider.holder.let { provider -> provider.initializer?.invoke(provider) }
        })

        @JvmField
        val instance = PaymentHistoryContainerComponentHolder()
    }
}
