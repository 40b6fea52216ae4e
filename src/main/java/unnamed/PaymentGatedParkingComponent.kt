package unnamed

import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.view.PaymentGatedParkingFragment

/**
 * The gated parking payment screen's component: fills the fragment's injected fields (error
 * resolver, resources, currency, view controller over the screen's store).
 */
interface PaymentGatedParkingComponent {
    fun inject(fragment: PaymentGatedParkingFragment)
}
