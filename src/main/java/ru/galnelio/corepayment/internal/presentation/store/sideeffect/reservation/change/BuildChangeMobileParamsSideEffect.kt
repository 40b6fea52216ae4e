package ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.change

import javax.inject.Inject

import unnamed.ChangeMobileParamsEffect
import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore

/**
 * Сайд эффект, для создания параметров изменения
 * брони для оплаты с мобильного телефона
 */
internal class BuildChangeMobileParamsSideEffect @Inject constructor() : QueryEffectStore(
    filter = PaymentFlowLambda.changeMobileFilter,
    handler = ChangeMobileParamsEffect.instance,
    kind = MethodKind.BUILD_CHANGE_MOBILE_PARAMS
)
