package ru.galnelio.corepayment.internal.presentation.store.sideeffect.fine.params

import javax.inject.Inject

import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.corepayment.internal.domain.FinePayParamsBuilder

import unnamed.EffectKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore
import unnamed.RefillFinePayLambda

/**
 * Сайд эффект создания параметров для оплаты штрафа банковской картой
 */
internal class BuildFineBankCardParamsSideEffect @Inject constructor(
    refillAccountFacade: RefillAccountFacade,
    paramsBuilder: FinePayParamsBuilder
) : QueryEffectStore(
    filter = PaymentFlowLambda.fineBankCardFilter,
    handler = RefillFinePayLambda(
        refillAccountFacade,
        paramsBuilder,
        0
    ),
    kind = EffectKind.BUILD_FINE_BANK_CARD_PARAMS
)
