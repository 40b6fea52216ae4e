/*
 * Injectable side effect with no dependencies of its own; QueryEffectStore is built from two fixed
 * FixParkingEpicFunction values and the filter-until-change mapper.
 */
package ru.garrotor.fedfeatureqrscanner.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.FixParkingEpicFunction
import unnamed.QueryEffectStore
import unnamed.ResultMapperLambda

internal class FilterUntilChangeDataSideEffect @Inject constructor() : QueryEffectStore(
    FixParkingEpicFunction.CookieTransformations,
    FixParkingEpicFunction.ModuleAttrs,
    ResultMapperLambda.filterUntilChangeMapper,
)
