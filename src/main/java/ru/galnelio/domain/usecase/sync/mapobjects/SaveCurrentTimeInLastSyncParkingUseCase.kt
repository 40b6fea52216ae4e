/*
 * Gets an AppSettingsRepository and a TimeManager through injection and keeps both as public
 * read-only properties.
 */
package ru.galnelio.domain.usecase.sync.mapobjects

import javax.inject.Inject

import unnamed.AppSettingsRepository
import unnamed.TimeManager
import unnamed.UseCase

class SaveCurrentTimeInLastSyncParkingUseCase @Inject constructor(
    val appSettings: AppSettingsRepository,
    val timeProvider: TimeManager
) : UseCase()
