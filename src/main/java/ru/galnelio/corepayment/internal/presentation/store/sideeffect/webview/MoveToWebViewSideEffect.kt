/*
 * Configures a QueryEffectStore with the isMove_to_webview predicate, a WebViewEffect built from
 * the injected PaymentOutput and the constant 1, and WEB_VIEW_ERROR as exception handler.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect.webview

import javax.inject.Inject

import unnamed.PaymentErrors
import unnamed.PaymentOutput
import unnamed.PaymentReservationPredicates
import unnamed.QueryEffectStore
import unnamed.WebViewEffect

internal class MoveToWebViewSideEffect @Inject constructor(
    paymentOutput: PaymentOutput
) : QueryEffectStore(
    query = PaymentReservationPredicates.isMove_to_webview,
    effect = WebViewEffect(paymentOutput, 1),
    exceptionHandler = PaymentErrors.WEB_VIEW_ERROR
)
