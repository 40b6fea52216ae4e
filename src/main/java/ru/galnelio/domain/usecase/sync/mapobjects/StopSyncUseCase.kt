package ru.galnelio.domain.usecase.sync.mapobjects

import io.reactivex.Completable
import javax.inject.Inject
import unnamed.MapObjectsSyncher
import unnamed.ObservableWrapper
import unnamed.SyncTaskDispatcher
import unnamed.UseCase

/**
 * Stops the map objects sync: the sync work queued for the city is cancelled (SyncTaskDispatcher).
 */
class StopSyncUseCase @Inject constructor(
    val syncManager: MapObjectsSyncher
) : UseCase() {

    fun buildUseCaseCompletable(): Completable = ObservableWrapper(SyncTaskDispatcher(this, 8), 1)
}
