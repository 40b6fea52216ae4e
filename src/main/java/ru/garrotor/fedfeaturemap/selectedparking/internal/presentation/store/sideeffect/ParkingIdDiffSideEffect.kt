/*
 * Registers the parking ID diff side effect: QueryEffectStore gets the matching filter, handler
 * and dispatch function, and injection needs no arguments.
 */
package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFilterLambda2
import unnamed.DispatchFunction2
import unnamed.QueryEffectStore

internal class ParkingIdDiffSideEffect @Inject constructor(
) : QueryEffectStore(
    ActionFilterLambda2.parkingIdDiffFilter,
    ActionFilterLambda2.parkingIdDiffHandler,
    DispatchFunction2.parkingIdDiff
)
