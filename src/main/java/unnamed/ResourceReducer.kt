/*
 * Maps a renewal state and an action to a MappedSource that pairs the account use case's
 * observable with a MapperWrapper around a newly built handler. The kind set in the constructor is
 * fixed per instance and picks which handler every call builds.
 */
package unnamed

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The collaborators are only stored; each invoke passes them on to the handler it builds.
 */
class ResourceReducer(
    val accountUseCase: GetAccountLocalUseCase,
    val cityUseCase: GetAuthorizedCityUseCase,
    val alertActionHandler: ResourceManager,
    val currencyFormatter: CurrencyResolver,
    val timeManager: TimeManager,
    val getRenewalEffectContext: RenewalReservationOutput,
    val responseCodeProvider: PlateNumberFormatter,
    val kind: Int
) : (RenewalState, Any) -> MappedSource {

    override fun invoke(state: RenewalState, action: Any): MappedSource {
        // Kind 0 gets the handler that receives the action. Any other value, not just 1, falls
        // through to the screen handler.
        return when (kind) {
            // A new observable and handler are built on every call, so each one captures the state
            // and action of that call only.
            0 -> MappedSource(
                accountUseCase.buildUseCaseObservable(),
                MapperWrapper(
                    14,
                    SuccessActionHandler(
                        cityUseCase,
                        action,
                        alertActionHandler,
                        state,
                        currencyFormatter,
                        timeManager,
                        getRenewalEffectContext,
                        responseCodeProvider,
                        1
                    )
                ),
                1
            )
            // Действие в этом варианте не используется
            else -> MappedSource(
                accountUseCase.buildUseCaseObservable(),
                MapperWrapper(
                    15,
                    SuccessScreenLambda(
                        cityUseCase,
                        alertActionHandler,
                        state,
                        currencyFormatter,
                        timeManager,
                        getRenewalEffectContext,
                        responseCodeProvider,
                        1
                    )
                ),
                1
            )
        }
    }
}
