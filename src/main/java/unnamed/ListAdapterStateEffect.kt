package unnamed

import io.reactivex.Single
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.usecase.paymentmethods.IsAbonementPaymentAvailableOnInternalAccountUseCase

/**
 * The payment abonement screen's list ([kind] 0, CreateListAdapterSideEffect, once the sections are
 * built): the vehicle and abonement sections, the date intervals and the payment-method row, in that
 * order, answered as [ContentChangeAction5] with whether the balance covers the price (only when the
 * city lets abonements be paid from the account).
 */
class ListAdapterStateEffect(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
    private val isAbonementPaymentAvailableOnInternalAccountUseCase: IsAbonementPaymentAvailableOnInternalAccountUseCase,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as PaymentAbonementState
        return Single.fromCallable<Any> {
            val content = ArrayList<PaymentAbonementRequest?>()
            state.sectionVehicleAndAbonement.forEach { content.add(it as PaymentAbonementRequest) }
            state.sectionDateIntervals.forEach { content.add(it as PaymentAbonementRequest) }
            content.add(state.paymentMethodAdapter)
            val price = state.cost?.price ?: state.abonement?.price ?: 0
            val fromAccount = IsAbonementPaymentAvailableOnInternalAccountUseCase.isAvailable(state.config)
            val enoughMoney = if (fromAccount && state.balance >= price) EnoughMoneyState.ENOUGH_MONEY
            else EnoughMoneyState.NOT_ENOUGH_MONEY
            ContentChangeAction5(content, enoughMoney)
        }
    }
}
