package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.corepayment.internal.domain.FinePayParamsBuilder

/**
 * Строит параметры оплаты по данным счета; [variant] выбирает преобразователь.
 */
class RefillFinePayLambda(
    @JvmField val facade: RefillAccountFacade,
    @JvmField val paramsBuilder: FinePayParamsBuilder,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only the mapper differs between variants: 0 uses PayParamsMapper, any other value uses
     * RefillParamsMapper.
     */
    fun createParams(state: PaymentState, action: PaymentAction): ValueSource {
        val paramsBuilder = this.paramsBuilder
        val facade = this.facade
        when (variant) {
            0 -> {
                // The account is requested again on every call and then mapped together with the
                // given state and action.
                val account = facade.getAccount()
                val mapper = PayParamsMapper(action, state, paramsBuilder)
                val adapter = ParamsMapperAdapter(22, mapper)
                return MappedSource(account, adapter, 1)
            }
            else -> {
                val account = facade.getAccount()
                val mapper = RefillParamsMapper(action, state, paramsBuilder)
                val adapter = ParamsMapperAdapter(23, mapper)
                return MappedSource(account, adapter, 1)
            }
        }
    }

    /**
     * Both branches make the same call; the variant choice happens inside createParams.
     */
    override fun invoke(previousState: Any?, action: Any?): Any? {
        return when (variant) {
            0 -> createParams(previousState as PaymentState, action as PaymentAction)
            else -> createParams(previousState as PaymentState, action as PaymentAction)
        }
    }
}
