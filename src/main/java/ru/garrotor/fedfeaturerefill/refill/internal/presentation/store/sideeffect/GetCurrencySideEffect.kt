/*
 * Binds the GET_CURRENCY entries of FixParkingEpicFunction and PayOutputMapperH to a
 * MultiActionLambda2 built over the injected currency provider; the class adds nothing beyond this
 * wiring.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.CurrencyProvider
import unnamed.FixParkingEpicFunction
import unnamed.MultiActionLambda2
import unnamed.PayOutputMapperH
import unnamed.SideEffect

internal class GetCurrencySideEffect @Inject constructor(
    currencyProvider: CurrencyProvider
) : SideEffect(
    FixParkingEpicFunction.GET_CURRENCY,
    MultiActionLambda2(
        currencyProvider,
        29
    ),
    PayOutputMapperH.GET_CURRENCY)
