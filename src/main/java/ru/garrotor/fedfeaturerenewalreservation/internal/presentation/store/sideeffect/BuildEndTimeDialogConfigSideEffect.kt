/*
 * Registers a QueryEffectStore with actionFilter23 as its filter and
 * ReactiveLambda.defaultErrorMapper as its error mapper. Its epic query is a
 * PaymentReservationLambda built from the resource and time managers.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.FixParkingEpicFunction
import unnamed.PaymentReservationLambda
import unnamed.QueryEffectStore
import unnamed.ReactiveLambda
import unnamed.ResourceManager
import unnamed.TimeManager

/**
 * Both managers are passed positionally, resource manager first.
 */
class BuildEndTimeDialogConfigSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    timeManager: TimeManager
) : QueryEffectStore(
    filter = FixParkingEpicFunction.actionFilter23,
    epicQuery = PaymentReservationLambda(resourceManager, timeManager, 5),
    errorMapper = ReactiveLambda.defaultErrorMapper
)
