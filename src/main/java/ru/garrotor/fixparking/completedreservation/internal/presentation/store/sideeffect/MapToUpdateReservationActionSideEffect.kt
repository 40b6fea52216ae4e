/*
 * Configures a QueryEffectStore that maps to an update-reservation action, filtered by
 * StateActionFilter.STATE_CHECK, with an effect built from the use case that saves the selected
 * payment method plus resources.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase

import unnamed.ReservationChangeLambda
import unnamed.ErrorMappingLambda
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionFilter

/**
 * ReservationChangeLambda gets tag 7 with the use case first and resources second; the
 * updated-cost loader uses the same order with a different use case under tag 4.
 */
internal class MapToUpdateReservationActionSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase
) : QueryEffectStore(
    filter = StateActionFilter.STATE_CHECK,
    // the trailing number selects the body of the shared lambda class
    effectGenerator = ReservationChangeLambda(
        saveSelectedPaymentMethodUseCase,
        resourceManager,
        7
    ),
    errorMapper = ErrorMappingLambda.updateReservationMapper
)
