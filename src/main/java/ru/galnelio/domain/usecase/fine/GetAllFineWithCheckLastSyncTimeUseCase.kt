/*
 * Throttles the full fine download: GetAllFinesUseCase runs only once syncInterval has passed
 * since the stored sync time, and otherwise the call completes at once. Success stores the current
 * time, and failure stores zero so the next call downloads again.
 */
package ru.galnelio.domain.usecase.fine

import javax.inject.Inject
import javax.inject.Named

import unnamed.AppSettingsRepository
import unnamed.Completable
import unnamed.LimitParams
import unnamed.TimeManager
import unnamed.UseCase

class GetAllFineWithCheckLastSyncTimeUseCase @Inject constructor(
        private val getAllFinesUseCase: GetAllFinesUseCase,
        val timeManager: TimeManager,
        val appSettingsRepository: AppSettingsRepository,
        @Named("FineSyncherIntervalShort")
        private val syncInterval: Long): UseCase() {

    fun buildUseCase(params: LimitParams): Completable {
        val ct = timeManager.currentTime()
        val lastSync = appSettingsRepository.lastFineTimeSync
        val diff = ct - lastSync
        // E.g. interval 300, last sync 1000, now 1200: diff 200 is below 300, so nothing is
        // fetched.
        if (diff >= syncInterval){
            return getAllFinesUseCase.buildUseCase(params)
                    .ignoreElement()
                    .doOnComplete {
                        appSettingsRepository.lastFineTimeSync = timeManager.currentTime()
                    }.doOnError {
                        appSettingsRepository.lastFineTimeSync = 0L
                    }
        }else{
            return Completable.complete()
        }
    }

}
