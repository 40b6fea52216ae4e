/*
 * Builds a QueryEffectStore from three parts: actionFilter25 filters, a PaymentReservationLambda
 * is the epic query, and MappingLambda.wrapError maps errors.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.FixParkingEpicFunction
import unnamed.MappingLambda
import unnamed.PaymentReservationLambda
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.TimeManager

/**
 * The lambda receives the time manager first and the resource manager second.
 */
class CreateEndTimeSectionSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    timeManager: TimeManager
) : QueryEffectStore(
    filter = FixParkingEpicFunction.actionFilter25,
    epicQuery = PaymentReservationLambda(timeManager, resourceManager, 6),
    errorMapper = MappingLambda.wrapError
)
