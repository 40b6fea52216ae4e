/*
 * Fixes QueryEffectStore's arguments without injected dependencies: filter STATE_VISIBLE,
 * STATE_PENDING as the second argument, and error-mapping variant16.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ErrorMappingLambda
import unnamed.QueryEffectStore
import unnamed.StateActionFilter

class CreateSectionFooterSideEffect @Inject constructor(
) : QueryEffectStore(
    StateActionFilter.STATE_VISIBLE,
    StateActionFilter.STATE_PENDING,
    ErrorMappingLambda.variant16
)
