package ru.galnelio.corepayment.internal.presentation.store.bindactionsource

import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase
import unnamed.PaymentErrorAction

/*
 * What the payment store's bind sources share: their error answer and the external-page check in
 * the form they call it.
 */

/** A payment step failed: the payment store's error action, with [details] as its text. */
internal fun buildCommonError(details: String): Any = PaymentErrorAction(InternalError(details))

/**
 * Whether the city pays on its payment pages in the browser rather than in the app's web view (the
 * check without a given provider: the city names providers for the browser).
 */
internal operator fun IsNeedOpenInExternalWebUseCase.invoke(): Boolean =
    getAuthorizedCityUseCase.getAuthorizedCity().features.pay.providersForBrowser.isNotEmpty()
