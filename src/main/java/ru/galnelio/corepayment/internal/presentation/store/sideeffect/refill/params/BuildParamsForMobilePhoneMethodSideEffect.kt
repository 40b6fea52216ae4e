package ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.params

import javax.inject.Inject

import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder

import unnamed.ActionEffectFactory3
import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

/**
 * Сайд эффект создания параметров для оплаты зачисления средств на счет
 * с мобильного телефона
 */
internal class BuildParamsForMobilePhoneMethodSideEffect @Inject constructor(
    paramsBuilder: RefillPayParamsBuilder
) : QueryEffectStore(
    filter = PaymentFlowLambda.refillMobilePhoneFilter,
    handler = ActionEffectFactory3(paramsBuilder),
    kind = MethodKind.BUILD_PARAMS_MOBILE_PHONE
)
