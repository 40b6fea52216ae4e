package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.fine

import ru.galnelio.domain.usecase.fine.PayFineUseCase
import unnamed.MoveToParkingWebSiteAction
import unnamed.MoveToWebViewAction
import unnamed.PaymentErrorAction
import unnamed.PaymentSucceeded
import unnamed.R

/*
 * The fine's bind source (PayFineWithExternalBindActionSource): its results and the pay call in the
 * form it makes it. Its action is the payment store's PayFineWithExternalAction (StateActionFilter 26,
 * FILTER_SAVE), which the fine's params side effects emit.
 */

internal data class ErrorPayFinePaymentAction(val error: Throwable) {
    fun toError(): Any = PaymentErrorAction(error)
}

internal object SuccessPayFinePaymentAction {
    fun toResultSuccess(): Any = PaymentSucceeded
}

internal data class OpenWebFinePaymentAction(val url: String, val openExternalWeb: Boolean) {
    fun toOpenWeb(): Any =
        if (openExternalWeb) MoveToParkingWebSiteAction(url)
        else MoveToWebViewAction(url, null, null, R.string.toolbar_title_parking_payment)
}

/**
 * Pays the fine in this form. No call in the app pays a fine (the fine repository and PayFineUseCase
 * have none, and no effect sends PayFineWithExternalAction's params anywhere), so this answers the
 * error action.
 */
@Suppress("UNUSED_PARAMETER")
internal operator fun PayFineUseCase.invoke(
    fineSystemNumber: String,
    legalEntityId: String?,
    paysysCode: String,
    openExternalWeb: Boolean
): Any = ErrorPayFinePaymentAction(UnsupportedOperationException("No fine payment by system number"))
