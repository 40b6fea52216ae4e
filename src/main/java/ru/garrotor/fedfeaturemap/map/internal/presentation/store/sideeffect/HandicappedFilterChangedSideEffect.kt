/*
 * Wires the handicapped-filter-changed source to an EffectDispatcher holding the get and set
 * handicapped-filter use cases, and to the handler for its result.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.mapitem.SetHandicappedFilterUseCase
import unnamed.EffectDispatcher
import unnamed.MapStoreKey
import unnamed.ResultMapper7
import unnamed.SideEffect

/**
 * The getter use case goes into the dispatcher before the setter; the class adds no logic of its
 * own.
 */
internal class HandicappedFilterChangedSideEffect @Inject constructor(
    getHandicappedFilterUseCase: GetHandicappedFilterUseCase,
    setHandicappedFilterUseCase: SetHandicappedFilterUseCase,
) : SideEffect(
    MapStoreKey.handicappedFilterChangedSource,
    EffectDispatcher(
        getHandicappedFilterUseCase,
        setHandicappedFilterUseCase,
        2
    ),
    ResultMapper7.handicappedFilterChangedHandler
)
