package ru.galnelio.corepayment.internal.presentation.store.sideeffect.methods.googlepay

import javax.inject.Inject

import unnamed.ActionEffectHandler
import unnamed.GooglePayStatusProvider
import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

/**
 * Сайд эффект, получающий токен GooglePay
 */
internal class GetGooglePayTokenSideEffect @Inject constructor(
    googlePay: GooglePayStatusProvider
) : QueryEffectStore(
    filter = PaymentFlowLambda.googlePayTokenFilter,
    handler = ActionEffectHandler(googlePay, 9),
    kind = MethodKind.GET_GOOGLE_PAY_TOKEN
)
