/*
 * Produces a refill payment effect: each call wraps a new MultiTaskEmitter, built from code 16,
 * the action, the state, the params builder and the city use case, in a SingleCreate.
 */
package unnamed

import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class RefillPayEffect(
    private val paramsBuilder: RefillPayParamsBuilder,
    private val cityUseCase: GetAuthorizedCityUseCase
) : Function2<PaymentState2, Action4, SingleCreate> {
    override fun invoke(state: PaymentState2, action: Action4): SingleCreate {
        return SingleCreate(
            MultiTaskEmitter(
                16,
                action,
                state,
                paramsBuilder,
                cityUseCase
            ),
            0
        )
    }
}
