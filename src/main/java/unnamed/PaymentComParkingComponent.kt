package unnamed

import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.view.PaymentComParkingFragment

/** The commercial parking payment screen's component: it injects the screen's dependencies into its fragment. */
internal interface PaymentComParkingComponent {
    fun inject(fragment: PaymentComParkingFragment)
}
