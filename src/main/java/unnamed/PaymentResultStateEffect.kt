package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The payment abonement screen's paid result ([kind] 2, PayAbonementResultSuccessfulSideEffect): the
 * success screen's params of the bought abonement, built and opened through the screen's output by
 * [AbonementPaymentHandler] from the action, the state and these dependencies.
 */
class PaymentResultStateEffect(
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    private val resourceManager: ResourceManager,
    private val paymentAbonementOutput: ActionOutput,
    private val currencyProvider: CurrencyResolver,
    private val vrpFormatter: PlateNumberFormatter,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = ObservableCreate(
        AbonementPaymentHandler(
            p2 as PaymentAbonementAction,
            getAuthorizedCityUseCase,
            p1 as PaymentAbonementState,
            resourceManager,
            paymentAbonementOutput as PaymentParkingOutput,
            currencyProvider,
            vrpFormatter
        ),
        2
    )
}
