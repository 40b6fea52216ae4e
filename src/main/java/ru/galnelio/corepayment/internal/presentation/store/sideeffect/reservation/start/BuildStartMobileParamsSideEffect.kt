/*
 * Configures a QueryEffectStore with the is_mobile_start predicate, a StartMobileParamsEffect
 * built from the injected GetConfigLocalUseCase and the constant 1, and START_MOBILE_ERROR as
 * exception handler; the class adds no members.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.start

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

import unnamed.PaymentErrors
import unnamed.PaymentReservationPredicates
import unnamed.QueryEffectStore
import unnamed.StartMobileParamsEffect

internal class BuildStartMobileParamsSideEffect @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase
) : QueryEffectStore(
    query = PaymentReservationPredicates.is_mobile_start,
    effect = StartMobileParamsEffect(getConfigLocalUseCase, 1),
    exceptionHandler = PaymentErrors.START_MOBILE_ERROR
)
