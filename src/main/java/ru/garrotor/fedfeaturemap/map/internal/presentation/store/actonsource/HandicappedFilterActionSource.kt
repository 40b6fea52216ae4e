package ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCaseObservable
import unnamed.ResultMapper
import unnamed.ResultSource2
import unnamed.UiLambda

/**
 * Action source for observing handicapped filter settings and mapping them to store results.
 *
 * This class observes the handicapped filter settings from the use case and maps them to
 * store results.
 *
 * @constructor Creates a [HandicappedFilterActionSource] with the provided use case for observing
 *   handicapped filter settings.
 * @param getHandicappedFilterUseCaseObservable The use case for observing handicapped filter
 *   settings.
 */
internal class HandicappedFilterActionSource @Inject constructor(
    getHandicappedFilterUseCaseObservable: GetHandicappedFilterUseCaseObservable
) : ResultSource2(
    UiLambda(getHandicappedFilterUseCaseObservable, 0),
    ResultMapper.handicappedFilter
)
