package ru.galnelio.domain.usecase.sync.mapobjects

import javax.inject.Inject

import unnamed.MapObjectsSyncher
import unnamed.UseCase

/**
 * Holds only the map objects syncher and declares no members, so nothing here stops a sync.
 */
class StopSyncUseCase @Inject constructor(
    val syncManager: MapObjectsSyncher
) : UseCase()
