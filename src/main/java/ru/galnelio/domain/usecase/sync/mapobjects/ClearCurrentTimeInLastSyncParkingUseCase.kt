package ru.galnelio.domain.usecase.sync.mapobjects

import javax.inject.Inject

import unnamed.AppSettingsRepository
import unnamed.UseCase

/**
 * Holds only an app settings repository; this class declares no members, so it clears nothing on
 * its own.
 */
class ClearCurrentTimeInLastSyncParkingUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) : UseCase()
