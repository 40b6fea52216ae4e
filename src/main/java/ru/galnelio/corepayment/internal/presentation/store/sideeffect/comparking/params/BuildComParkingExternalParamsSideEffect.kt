package ru.galnelio.corepayment.internal.presentation.store.sideeffect.comparking.params

import javax.inject.Inject

import ru.galnelio.corepayment.internal.domain.ComParkingPayParamsBuilder

import unnamed.ActionEffectHandler
import unnamed.EffectNames
import unnamed.PaymentFlowLambda
import unnamed.SideEffect

/**
 * Формирует параметры оплаты парковки для внешних стейтов.
 * Логика построения параметров вынесена в [ComParkingPayParamsBuilder].
 */
internal class BuildComParkingExternalParamsSideEffect @Inject constructor(
    paramsBuilder: ComParkingPayParamsBuilder,
) : SideEffect(
    filter = PaymentFlowLambda.payComParkingFilter,
    action = ActionEffectHandler(paramsBuilder, 8),
    effectName = EffectNames.comParkingExternalParams,
)
