package unnamed


import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.di.PaymentMethodsComponentProvider

/**
 * Gives a screen the factory of its component, which the application sets when it starts ([kind]
 * picks the provider: 23 the payment methods screen); the screen runs it on the provider, with its
 * arguments, before it reads the component.
 */
class ComponentHolder4(private val kind: Int, private val arg: Int) {

    val componentFactory: Function3<PaymentMethodsComponentProvider, PayMethodsSet, Boolean, Unit>?
        get() = when (kind) {
            23 -> PaymentMethodsComponentProvider.componentFactory
            else -> null
        }
}
