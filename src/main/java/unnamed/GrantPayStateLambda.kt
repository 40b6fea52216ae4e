package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.paymentmethods.IsBenefitPaymentAvailableFromInternalAccountUseCase

class GrantPayStateLambda(
    private val grantPayRepository: ResourceManager,
    private val resourceProvider: CurrencyResolver,
    private val benefitPaymentUseCase: IsBenefitPaymentAvailableFromInternalAccountUseCase,
    private val paymentRepository: PlateNumberFormatter,
    private val authorizedCityUseCase: GetAuthorizedCityUseCase,
) : Lambda<Any>(2), Function2<GrantPayState, Any?, Any> {

    /**
     * Builds a payment-screen source from the current state; the action argument is not used (any action of the
     * store, such as the config's, can trigger it).
     */
    override fun invoke(
        state: GrantPayState,
        action: Any?,
    ): Any {
        // The result is observed on the main thread so the UI receives it there.
        return EmitterSource(
            PaymentScreenEmitter(
                state = state,
                getAuthorizedCityUseCase = authorizedCityUseCase,
                isBenefitPaymentAvailableFromInternalAccountUseCase = benefitPaymentUseCase,
                vrpFormatter = paymentRepository,
                resourceManager = grantPayRepository,
                currencyProvider = resourceProvider,
            ),
            0
        ).observeOn(UiSchedulers.mainThread())
    }
}
