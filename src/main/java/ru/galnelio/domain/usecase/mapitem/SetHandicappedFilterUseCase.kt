/*
 * Writes the handicapped filter on/off flag from HandicappedFilterParams to the app settings
 * repository.
 */
package ru.galnelio.domain.usecase.mapitem

import javax.inject.Inject

import unnamed.UseCase
import unnamed.Completable
import unnamed.AppSettingsRepository
import unnamed.HandicappedFilterParams
import unnamed.ObservableWrapper

/**
 * Юзкейс для установки состояния фильтра
 */
class SetHandicappedFilterUseCase @Inject constructor(val appSettingsRepository: AppSettingsRepository) : UseCase() {

    /**
     * Returns the repository's ObservableWrapper as is; only params.isEnabled is read from the
     * params.
     */
    fun buildUseCaseCompletable(params: HandicappedFilterParams): ObservableWrapper {
        return appSettingsRepository.setHandicappedFilter(params.isEnabled)
    }
}
