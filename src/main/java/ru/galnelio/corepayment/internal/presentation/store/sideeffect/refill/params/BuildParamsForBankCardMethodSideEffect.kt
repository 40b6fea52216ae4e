package ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.params

import javax.inject.Inject

import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.MethodKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore
import unnamed.RefillPayEffect

/**
 * Сайд эффект создания параметров для оплаты зачисления средств на счет
 * банковской картой
 */
internal class BuildParamsForBankCardMethodSideEffect @Inject constructor(
    paramsBuilder: RefillPayParamsBuilder,
    cityUseCase: GetAuthorizedCityUseCase
) : QueryEffectStore(
    filter = PaymentFlowLambda.refillBankCardFilter,
    handler = RefillPayEffect(
        paramsBuilder,
        cityUseCase
    ),
    kind = MethodKind.BUILD_PARAMS_BANK_CARD
)
