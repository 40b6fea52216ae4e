package unnamed

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The payment parking screen's result effects, as the renewal's [ResourceReducer] builds its own: the
 * local account is read and mapped by a handler chosen by [kind], for the paid parking (the
 * handlers' id 0): 0 the parking was paid (PayResultSuccessSideEffect: [SuccessActionHandler], which
 * reads the action), 1 the payment request was sent (PaymentRequestSentSideEffect:
 * [SuccessScreenLambda]). Both hand the success screen's params to the screen's output.
 */
class PaymentResultEffectFactory(
    val accountUseCase: GetAccountLocalUseCase,
    val cityUseCase: GetAuthorizedCityUseCase,
    val resourceManager: ResourceManager,
    val currencyProvider: CurrencyResolver,
    val timeManager: TimeManager,
    val paymentParkingOutput: ReservationPresenter,
    val vrpFormatter: PlateNumberFormatter,
    val kind: Int
) : (PaymentParkingState, Any) -> MappedSource {

    override fun invoke(state: PaymentParkingState, action: Any): MappedSource {
        return when (kind) {
            0 -> MappedSource(
                accountUseCase.buildUseCaseObservable(),
                MapperWrapper(
                    14,
                    SuccessActionHandler(
                        cityUseCase, action, resourceManager, state, currencyProvider, timeManager,
                        paymentParkingOutput, vrpFormatter, 0
                    )
                ),
                1
            )
            else -> MappedSource(
                accountUseCase.buildUseCaseObservable(),
                MapperWrapper(
                    15,
                    SuccessScreenLambda(
                        cityUseCase, resourceManager, state, currencyProvider, timeManager,
                        paymentParkingOutput, vrpFormatter, 0
                    )
                ),
                1
            )
        }
    }
}
