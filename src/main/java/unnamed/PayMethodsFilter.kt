package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.filter.PayMethodsFilterLocalUseCase

/**
 * The bank card bind providers of one pay-methods set ([kind] is the number of the chain that uses
 * it; 3: the payment method list). From the stored config (an [OptionalValue]) it keeps the config's
 * bind providers that an available bank card method of [payMethodsSet] goes through; no config, none.
 */
class PayMethodsFilter(
    @JvmField val payMethodsSet: PayMethodsSet,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val config = (value as OptionalValue<*>).value as Config? ?: return emptyList<String>()
        val methods = PayMethodsFilterLocalUseCase.getPayMethodsForSet(config, payMethodsSet)
        return config.bankCardsBindProviders.orEmpty().filter { provider ->
            methods.any {
                it.isAvailability && it.method == PayMethodInfo.PaymentMethod.BANK_CARD && it.provider == provider
            }
        }
    }
}
