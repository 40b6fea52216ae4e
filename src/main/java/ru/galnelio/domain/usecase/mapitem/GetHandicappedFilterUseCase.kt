/*
 * Answers synchronously whether the handicapped filter applies: both the stored setting and the
 * authorized city's showSpacesForDisabled flag must be true.
 */
package ru.galnelio.domain.usecase.mapitem

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.AppSettingsRepository

/**
 * Юзкейс для получения состояния фильтра для инвалидов.
 */
class GetHandicappedFilterUseCase @Inject constructor(
        val appSettingsRepository: AppSettingsRepository,
        val getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) {

    fun isHandicappedFilterEnabled(): Boolean {
        val isEnabled = appSettingsRepository.handicappedFilter
        // The city is read only when the setting is on, because && short-circuits.
        return isEnabled && getAuthorizedCityUseCase.getAuthorizedCity().features.settings.showSpacesForDisabled
    }
}
