package ru.galnelio.corepayment.internal.presentation.store.sideeffect.expandoption.params

import javax.inject.Inject

import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder

import unnamed.EffectNames
import unnamed.ExpandOptionPayParamsLambda
import unnamed.PaymentFlowLambda
import unnamed.SideEffect

/**
 * Формирует параметры оплаты расширения услуги парковки банковской картой.
 */
internal class BuildExpandOptionBankCardParamsSideEffect @Inject constructor(
    refillAccountFacade: RefillAccountFacade,
    paramsBuilder: ExpandOptionPayParamsBuilder,
) : SideEffect(
    filter = PaymentFlowLambda.buildExpandOptionBankCardFilter,
    action = ExpandOptionPayParamsLambda(
        refillAccountFacade = refillAccountFacade,
        paramsBuilder = paramsBuilder,
        mode = 0,
    ),
    effectName = EffectNames.expandBankCardParams,
)
