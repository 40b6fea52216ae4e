/*
 * Builds an injectable action source for the first fines sync: a DeferredFinesLoader fetches
 * through the fines and evacuations use cases, and a SwitchedLambda maps its results. The loader
 * and the mapper get the same TimeManager and AppSettingsRepository instances, so any state those
 * objects hold is shared between loading and mapping.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import ru.galnelio.domain.usecase.fine.GetFirstTwentyFinesUseCase

import unnamed.AppSettingsRepository
import unnamed.BaseActionSource
import unnamed.DeferredFinesLoader
import unnamed.SwitchedLambda
import unnamed.TimeManager

class FirstSyncFineActionSource @Inject constructor(
    timeManager: TimeManager,
    appSettingsRepository: AppSettingsRepository,
    getFirstTwentyFinesUseCase: GetFirstTwentyFinesUseCase,
    getEvacuationsUseCase: GetEvacuationsUseCase,
    @Named("FineSyncherIntervalShort") syncInterval: Long
) : BaseActionSource(
    action = DeferredFinesLoader(
        timeManager,
        appSettingsRepository,
        getFirstTwentyFinesUseCase,
        getEvacuationsUseCase,
        syncInterval
    ),
    mapper = SwitchedLambda(appSettingsRepository, timeManager, 28)
)
