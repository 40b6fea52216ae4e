/*
 * Saves the handicapped filter when the checkbox changes: only HandicappedCheckedAction passes the
 * filter, which the cast in operation relies on. Its checked flag goes to the set use case, the
 * completable becomes a Unit single, and resultToAction is an empty lambda.
 */
package ru.garrotor.fedfeaturemap.legend.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.mapitem.SetHandicappedFilterUseCase
import unnamed.HandicappedCheckedAction
import unnamed.HandicappedFilterParams
import unnamed.QueryEffectStore

class HandicappedFilterChangedSideEffect @Inject constructor(
    setHandicappedFilterUseCase: SetHandicappedFilterUseCase
) : QueryEffectStore(
    filter = { action: Any? -> action is HandicappedCheckedAction },
    operation = { action: Any? ->
        setHandicappedFilterUseCase
            .buildUseCaseCompletable(HandicappedFilterParams((action as HandicappedCheckedAction).checked))
            .toSingleDefault(Unit)
    },
    resultToAction = {}
)
