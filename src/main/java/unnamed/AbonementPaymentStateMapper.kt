/*
 * Turns a payment abonement state and a payment method type into a single that runs an
 * availability callable, then maps its result with a pay-methods mapper built from the same state.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.paymentmethods.IsAbonementPaymentAvailableOnInternalAccountUseCase

class AbonementPaymentStateMapper(private val isAbonementPaymentAvailableUseCase: IsAbonementPaymentAvailableOnInternalAccountUseCase) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        return p1.let { state ->
            state as PaymentAbonementState
            (p2) as PaymentMethodType
            val config = state.config
            // The flag is computed eagerly here, before the returned single is subscribed.
            val isAvailable = IsAbonementPaymentAvailableOnInternalAccountUseCase.isAvailable(config)
            SingleMapper(
                    CallableSingle(AbonementAvailabilityCallable(0, state, isAvailable), 0),
                    RxMapperAdapter(2, PayMethodsMapper(state)),
                    1)
        }
    }
}
