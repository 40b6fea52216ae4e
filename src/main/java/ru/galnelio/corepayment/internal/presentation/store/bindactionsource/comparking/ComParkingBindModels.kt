package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.comparking

import io.reactivex.Observable
import ru.galnelio.domain.usecase.comparking.PayComParkingUseCase
import unnamed.ActionEffectHandler
import unnamed.PayComParkingParams
import unnamed.PayComParkingWithExternalAction
import unnamed.PaymentErrorAction

/*
 * The commercial parking's bind source (PayComParkingExternalBindActionSource): its results and the
 * pay call in the form it makes it. Its action is the payment store's PayComParkingWithExternalAction
 * (StateActionFilter 22, FILTER_CONFIRM), which BuildComParkingExternalParamsSideEffect emits.
 */

internal data class ErrorComParkingPaymentAction(val error: Throwable) {
    fun toError(): Any = PaymentErrorAction(error)
}

/**
 * Pays the commercial parking with [payParams]: the app's pay call (ActionEffectHandler 4,
 * "commercial-parking-gateway/sdk/api/v1/parking/{id}/pay"), which answers the payment page
 * (MoveToWebViewAction) or an error action; a failed call answers [ErrorComParkingPaymentAction].
 */
@Suppress("UNCHECKED_CAST")
internal operator fun PayComParkingUseCase.invoke(payParams: PayComParkingParams): Any =
    (ActionEffectHandler(this, 4).createStream(payParams, PayComParkingWithExternalAction(payParams)) as Observable<Any>)
        .map<Any> { it }
        .onErrorReturn { ErrorComParkingPaymentAction(it) }
