/*
 * Configures a QueryEffectStore with the is_start_with_pay predicate, a StartWithPayParamsEffect
 * built from the injected GetConfigLocalUseCase and ResourceManager plus the constant 23, and
 * START_WITH_PAY_ERROR as exception handler; both collaborators reach the effect only through this
 * constructor.
 */
package ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.start

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

import unnamed.PaymentErrors
import unnamed.PaymentReservationPredicates
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StartWithPayParamsEffect

internal class BuildStartReservationParamsWithPaySideEffect @Inject constructor(
    resourceManager: ResourceManager,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : QueryEffectStore(
    query = PaymentReservationPredicates.is_start_with_pay,
    effect = StartWithPayParamsEffect(getConfigLocalUseCase, resourceManager, 23),
    exceptionHandler = PaymentErrors.START_WITH_PAY_ERROR
)
