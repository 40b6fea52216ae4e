package ru.galnelio.domain.usecase.sync

import javax.inject.Inject
import unnamed.SyncInfoRepository
import unnamed.UseCase

/**
 * Сброс времени последней синхронизации
 */
class ClearLastSyncInfoUseCase @Inject constructor(
    val syncInfoRepository: SyncInfoRepository
) : UseCase() {

    /**
     * Only the time of the last synchronization is cleared.
     */
    fun buildUseCase(): Unit = syncInfoRepository.clearLastSyncInfo()
}
