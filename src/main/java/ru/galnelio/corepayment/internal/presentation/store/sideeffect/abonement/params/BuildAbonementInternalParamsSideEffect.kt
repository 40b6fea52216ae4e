package ru.galnelio.corepayment.internal.presentation.store.sideeffect.abonement.params

import javax.inject.Inject

import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.corepayment.internal.domain.AbonementPayParamsBuilder

import unnamed.AbonementPayActionCreator
import unnamed.EffectNames
import unnamed.PaymentActionFilter
import unnamed.SideEffect

/**
 * Формирует параметры оплаты абонемента внутренним счётом.
 */
internal class BuildAbonementInternalParamsSideEffect @Inject constructor(
    refillAccountFacade: RefillAccountFacade,
    paramsBuilder: AbonementPayParamsBuilder,
) : SideEffect(
    filter = PaymentActionFilter.buildAbonementInternal,
    action = AbonementPayActionCreator(
        refillAccountFacade = refillAccountFacade,
        paramsBuilder = paramsBuilder,
        mode = 2,
    ),
    effectName = EffectNames.abonementInternalParams,
)
