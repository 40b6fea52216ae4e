package unnamed

import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder

internal class   ExpandOptionPayParamsLambda(
    val refillAccountFacade: RefillAccountFacade,
    val paramsBuilder: ExpandOptionPayParamsBuilder,
    val mode: Int
) : Function2<PaymentState2, Action5, RxSingle2<*>> {
    /**
     * Each mode picks which mapper turns the loaded account into the result; any value other than 0
     * to 2 falls back to ExpandOptionPayParamsFunction.
     */
    fun createAction(state: PaymentState2, action: Action5): RxSingle2<*> {
        return when (mode) {
            0 -> {
                refillAccountFacade.loadAccount()
                    .map(AccountActionMapper(action, state, paramsBuilder))

            }

            1 -> {
                refillAccountFacade.loadAccount()
                    .map(AccountPayParamsMapper(action, state, paramsBuilder))
            }

            2 -> {
                refillAccountFacade.loadAccount()
                    .map(HandlingBankCardMethodMapper(action, state, paramsBuilder))

            }

            else -> {
                refillAccountFacade.loadAccount()
                    .map(ExpandOptionPayParamsFunction(action, state, paramsBuilder))
            }
        }
    }

    /**
     * Lets the instance be used directly as a (state, action) function.
     */
    override fun invoke(p1: PaymentState2, p2: Action5): RxSingle2<*> {
        return  createAction(
            p1,
            p2
        )
    }
}
