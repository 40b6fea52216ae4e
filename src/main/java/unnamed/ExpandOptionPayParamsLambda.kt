package unnamed

import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder
import ru.galnelio.domain.entity.account.Account
import io.reactivex.Single

internal class   ExpandOptionPayParamsLambda(
    val refillAccountFacade: RefillAccountFacade,
    val paramsBuilder: ExpandOptionPayParamsBuilder,
    val mode: Int
) : Function2<PaymentState2, Any, Single<*>> {
    /**
     * Each mode picks which mapper turns the loaded account into the result, by the pay method of
     * the side effect that passes it (as AbonementPayActionCreator): 0 bank card, 1 Google Pay,
     * 2 the account, any other value the mobile phone.
     */
    fun createAction(state: PaymentState2, action: Any): Single<*> {
        return when (mode) {
            0 -> {
                (refillAccountFacade.loadAccount() as Single<Account>)
                    .map(HandlingBankCardMethodMapper(action, state, paramsBuilder))

            }

            1 -> {
                (refillAccountFacade.loadAccount() as Single<Account>)
                    .map(ExpandOptionPayParamsFunction(action, state, paramsBuilder))
            }

            2 -> {
                (refillAccountFacade.loadAccount() as Single<Account>)
                    .map(AccountActionMapper(action, state, paramsBuilder))

            }

            else -> {
                (refillAccountFacade.loadAccount() as Single<Account>)
                    .map(AccountPayParamsMapper(action, state, paramsBuilder))
            }
        }
    }

    /**
     * Lets the instance be used directly as a (state, action) function.
     */
    override fun invoke(p1: PaymentState2, p2: Any): Single<*> {
        return  createAction(
            p1,
            p2
        )
    }
}
