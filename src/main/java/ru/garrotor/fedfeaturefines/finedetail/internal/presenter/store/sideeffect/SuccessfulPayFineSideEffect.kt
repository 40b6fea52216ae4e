/*
 * Builds the SideEffect that reacts to the successful-pay filter with an
 * EncodedPhotosEffectHandler over the fine output, reporting success under payFineType.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect

import javax.inject.Inject

import unnamed.ActionTypes
import unnamed.EncodedPhotosEffectHandler
import unnamed.FineOutput
import unnamed.SideEffect
import unnamed.StateActionFilter2

internal class SuccessfulPayFineSideEffect @Inject constructor(
    output: FineOutput,
) : SideEffect(
    filterOnAction = StateActionFilter2.successfulPayFilter,
    handleEffect = EncodedPhotosEffectHandler(output, 3),
    actionOnSuccess = ActionTypes.payFineType
)
