/*
 * Builds the PAY_RESULT_SUCCESS side effect from an ActionEffectLambda3 that takes argument 7
 * first, then the resource manager, currency provider, PaymentMethodScope and the optional amount.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEffectLambda3
import unnamed.CurrencyProvider
import unnamed.FixParkingEpicFunction
import unnamed.PaymentMethodScope
import unnamed.PayOutputMapperH
import unnamed.ResourceManager
import unnamed.SideEffect

/**
 * The nullable amount is passed on as is; no default is substituted here, so a null reaches
 * ActionEffectLambda3 unchanged.
 */
internal class PayResultSuccessSideEffect @Inject constructor(
    refillOutput: PaymentMethodScope,
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    amount: Int?
) : SideEffect(FixParkingEpicFunction.PAY_RESULT_SUCCESS,
    ActionEffectLambda3(
        7,
        resourceManager,
        currencyProvider,
        refillOutput,
        amount
    ),
    PayOutputMapperH.PAY_RESULT_SUCCESS)
