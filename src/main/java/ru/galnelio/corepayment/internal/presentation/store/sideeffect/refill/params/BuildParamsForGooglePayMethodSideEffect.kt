package ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.params

import javax.inject.Inject

import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder

import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore
import unnamed.RefillGooglePayParamsEffect

/**
 * Сайд эффект создания параметров для оплаты зачисления средств на счет
 * GooglePay
 */
internal class BuildParamsForGooglePayMethodSideEffect @Inject constructor(
    paramsBuilder: RefillPayParamsBuilder
) : QueryEffectStore(
    filter = PaymentFlowLambda.refillGooglePayFilter,
    handler = RefillGooglePayParamsEffect(paramsBuilder),
    kind = MethodKind.BUILD_PARAMS_GOOGLE_PAY
)
