/*
 * Declares a QueryEffectStore tagged TIMEZONE that pairs ActionFilterLambda2.updateTimezoneFilter
 * with a TimezoneUpdateLambda built on GetConfigLocalUseCase and integer argument 0.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

import unnamed.ActionFilterLambda2
import unnamed.EffectTag
import unnamed.QueryEffectStore
import unnamed.TimezoneUpdateLambda

internal class UpdateTimezoneSideEffect @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase
): QueryEffectStore(
    filter = ActionFilterLambda2.updateTimezoneFilter,
    effectHandler = TimezoneUpdateLambda(getConfigLocalUseCase, 0),
    effectTag = EffectTag.TIMEZONE
)
