package ru.galnelio.corepayment.internal.presentation.store.sideeffect.fine.params

import javax.inject.Inject

import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.corepayment.internal.domain.FinePayParamsBuilder

import unnamed.EffectKind
import unnamed.PaymentFlowLambda
import unnamed.QueryEffectStore
import unnamed.RefillFinePayLambda

/**
 * Сайд эффект создания параметров для оплаты штрафа GooglePay
 */
internal class BuildFineGooglePayParamsSideEffect @Inject constructor(
    refillAccountFacade: RefillAccountFacade,
    paramsBuilder: FinePayParamsBuilder
) : QueryEffectStore(
    filter = PaymentFlowLambda.fineGooglePayFilter,
    handler = RefillFinePayLambda(
        refillAccountFacade,
        paramsBuilder,
        1
    ),
    kind = EffectKind.BUILD_FINE_GOOGLE_PAY_PARAMS
)
