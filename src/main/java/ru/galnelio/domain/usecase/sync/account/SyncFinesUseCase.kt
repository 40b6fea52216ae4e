package ru.galnelio.domain.usecase.sync.account

import javax.inject.Inject
import ru.galnelio.domain.usecase.fine.GetAllFinesUseCase
import unnamed.AppSettingsRepository
import unnamed.Completable
import unnamed.LimitParams
import unnamed.TimeManager
import unnamed.UseCase

/**
 * Сценарий загрузки списка штрафов
 */
class SyncFinesUseCase @Inject constructor(
    private val getAllFinesUseCase: GetAllFinesUseCase,
    val timeManager: TimeManager,
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {

    /**
     * The sync is marked done on both success and error, so a failed load still counts as a
     * finished attempt. Only the first 50 fines are requested.
     */
    fun buildUseCase(): Completable = getAllFinesUseCase.buildUseCase(LimitParams(50))
        .doOnSuccess {
            appSettingsRepository.setSyncFinesWasDone(timeManager.now().time)
        }
        .doOnError {
            appSettingsRepository.setSyncFinesWasDone(timeManager.now().time)
        }
        .ignoreElement()
}
