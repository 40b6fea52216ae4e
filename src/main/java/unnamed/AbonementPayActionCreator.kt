/*
 * Builds the reactive chain for an abonement payment action: each call loads the account through
 * refillAccountFacade and maps the loaded result with a step chosen by the fixed mode. Every step
 * receives the same action, state and paramsBuilder, so the branches differ only in the step class
 * and the code passed to MapperAdapter.
 */
package unnamed

import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.corepayment.internal.domain.AbonementPayParamsBuilder
import io.reactivex.Single

/**
 * Each mode selects a different step that runs after the account loads.
 */
class AbonementPayActionCreator(
    private val mode: Int,
    private val refillAccountFacade: RefillAccountFacade,
    private val paramsBuilder: AbonementPayParamsBuilder
) : Function2<PaymentState2, Action4, Single<*>> {
    /**
     * A new loadAccount() call is made on every invocation, and the mode set at construction is
     * the same for every call.
     */
    override fun invoke(state: PaymentState2, action: Action4): Single<*> {
        // Modes 0, 1 and 2 each have their own branch; any other value, including a negative one,
        // falls through to the finishing step.
        return when (mode) {
            0 -> MapSingle(
                refillAccountFacade
                    .loadAccount(),
                (MapperAdapter(
                    13,
                    AbonementPayLambda(
                        action,
                        state,
                        paramsBuilder
                    )
                )), 1
            )
            1 -> MapSingle(
                refillAccountFacade
                    .loadAccount(),
                (MapperAdapter(
                    14,
                    BuildAbonementPayParamsFunction(
                        action,
                        state,
                        paramsBuilder
                    )
                )), 1
            )
            2 -> MapSingle(
                refillAccountFacade
                    .loadAccount(),
                (MapperAdapter(
                    15,
                    ValidateAbonementStep(
                        action,
                        state,
                        paramsBuilder
                    )
                )), 1
            )
            else -> MapSingle(
                refillAccountFacade
                    .loadAccount(),
                (MapperAdapter(
                    16,
                    FinishAbonementStep(
                        action,
                        state,
                        paramsBuilder
                    )
                )), 1
            )
        }
    }
}
