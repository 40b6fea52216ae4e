package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.fine

import ru.galnelio.domain.usecase.fine.PayFineUseCase
import unnamed.FinePayParams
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

/** The fine's payment page, whether it opens outside the app, and the app's return and reject addresses that it leads to. */
internal data class OpenWebFinePaymentAction(
    val url: String, val openExternalWeb: Boolean, val returnUrl: String? = null, val rejectUrl: String? = null
) {
    fun toOpenWeb(): Any =
        if (openExternalWeb) MoveToParkingWebSiteAction(url)
        else MoveToWebViewAction(url, returnUrl, rejectUrl, R.string.toolbar_title_parking_payment)
}

/**
 * Pays the fine [fineSystemNumber] by [paysysCode] (for [legalEntityId], when given), with the
 * return addresses of the built [params], through the fine repository ("accounts/me/fines/pay"):
 * a payment page to open (outside the app when [openExternalWeb]), or done; a failure answers
 * [ErrorPayFinePaymentAction]. Runs where it is called (off the main thread).
 */
internal operator fun PayFineUseCase.invoke(
    fineSystemNumber: String,
    legalEntityId: String?,
    paysysCode: String,
    openExternalWeb: Boolean,
    params: FinePayParams = FinePayParams()
): Any = try {
    val url = buildUseCase(fineSystemNumber, legalEntityId, paysysCode, params.returnUrl, params.rejectUrl).blockingGet()
    if (url.isEmpty()) SuccessPayFinePaymentAction
    else OpenWebFinePaymentAction(url, openExternalWeb, params.returnUrl, params.rejectUrl)
} catch (error: Throwable) {
    ErrorPayFinePaymentAction(error)
}
