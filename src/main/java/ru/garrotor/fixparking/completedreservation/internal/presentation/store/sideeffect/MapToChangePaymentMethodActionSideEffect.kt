/*
 * Builds a QueryEffectStore from shared members only, using the change-payment-method filter,
 * action and mapper; with nothing to inject, the constructor is empty.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.QueryEffectStore
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

internal class MapToChangePaymentMethodActionSideEffect @Inject constructor() : QueryEffectStore(
    filter = StateActionLambda.changePaymentMethodFilter,
    effectGenerator = StateActionLambda.changePaymentMethodAction,
    errorMapper = ZoneMapperLambda.changePaymentMethodMapper
)
