package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.corepayment.internal.domain.FinePayParamsBuilder
import ru.galnelio.domain.entity.account.Account

/**
 * Строит параметры оплаты по данным счета; [variant] выбирает преобразователь.
 */
class RefillFinePayLambda(
    @JvmField val facade: RefillAccountFacade,
    @JvmField val paramsBuilder: FinePayParamsBuilder,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only the mapper differs between variants: 0 (the fine's bank card params) uses
     * [FinePayParamsFunction], any other value (its Google Pay params, with the token) uses
     * [BuildFineParamsFunction].
     */
    fun createParams(state: PaymentState, action: Action4): Single<*> {
        val paramsBuilder = this.paramsBuilder
        val facade = this.facade
        when (variant) {
            0 -> {
                // The account is requested again on every call and then mapped together with the
                // given state and action.
                val account = facade.loadAccount()
                val mapper = FinePayParamsFunction(action, state, paramsBuilder)
                return account.map { mapper(it as Account) }
            }
            else -> {
                val account = facade.loadAccount()
                val mapper = BuildFineParamsFunction(action, state, paramsBuilder)
                return account.map { mapper(it as Account) }
            }
        }
    }

    /**
     * Both branches make the same call; the variant choice happens inside createParams.
     */
    override fun invoke(previousState: Any?, action: Any?): Any? {
        return when (variant) {
            0 -> createParams(previousState as PaymentState, action as Action4)
            else -> createParams(previousState as PaymentState, action as Action4)
        }
    }
}
