package ru.galnelio.domain.usecase.sync.mapobjects

import javax.inject.Inject

import unnamed.Single
import unnamed.SyncInfoRepository
import unnamed.UseCase

/**
 * Reads the last sync time for a user, falling back to zero when none is known.
 */
class GetLastSyncParkingUseCase @Inject constructor(
    private val syncInfoRepository: SyncInfoRepository
) : UseCase() {
    /**
     * Null and empty user ids both yield zero without touching the repository; firstOrError takes
     * one value from the stream and fails if it ends empty.
     */
    fun getLastSyncTime(userId: String?) = if (userId.isNullOrEmpty()) Single.just(0L)
    else syncInfoRepository.getSyncInfo(userId).map { it.timestamp }.firstOrError()

    /** The map objects sync asks for the last sync time of its city under this name. */
    fun execute(cityId: String?) = getLastSyncTime(cityId)
}
