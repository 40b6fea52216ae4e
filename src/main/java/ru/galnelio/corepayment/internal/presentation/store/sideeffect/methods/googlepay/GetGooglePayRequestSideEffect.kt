package ru.galnelio.corepayment.internal.presentation.store.sideeffect.methods.googlepay

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

import unnamed.EffectFactory
import unnamed.EffectKind
import unnamed.GooglePayStatusProvider
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

/**
 * Сайд эффект, создающий параметры для запуска платежа через GooglePay
 */
internal class GetGooglePayRequestSideEffect @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase,
    googlePay: GooglePayStatusProvider,
) : QueryEffectStore(
    filter = PaymentFlowLambda.startPaymentFilter,
    handler = EffectFactory(
        getConfigLocalUseCase,
        googlePay,
        21
    ),
    kind = EffectKind.GET_GOOGLE_PAY_REQUEST
)
