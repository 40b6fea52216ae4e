package ru.galnelio.domain.usecase.sync.mapobjects

import io.reactivex.Completable
import javax.inject.Inject

import unnamed.AppSettingsRepository
import unnamed.UseCase

/**
 * Forgets when the parkings were last synced, so that the next sync loads them all again.
 */
class ClearCurrentTimeInLastSyncParkingUseCase @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository
) : UseCase() {

    /** The time is kept for the app as a whole, so [cityId] does not narrow what is cleared. */
    fun buildUseCase(cityId: String): Completable =
        Completable.fromAction { appSettingsRepository.setLong(0L, "key_last_time_sync_parking") }
}
