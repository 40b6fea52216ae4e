/*
 * Streams the effective handicapped-filter state, applying the same rule as
 * GetHandicappedFilterUseCase to each setting emission.
 */
package ru.galnelio.domain.usecase.mapitem

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.UseCase
import unnamed.AppSettingsRepository

/**
 * Юзкейс для получения состояния фильтра для инвалидов.
 */
class GetHandicappedFilterUseCaseObservable @Inject constructor(
        val appSettingsRepository: AppSettingsRepository,
        val getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : UseCase() {

    fun buildUseCaseObservable(): Observable<Boolean> {
        // The city is re-read on each setting emission, and a city change alone emits nothing;
        // distinctUntilChanged turns mapped true, false, false into true, false.
        return appSettingsRepository.handicappedFilterObservable
                .map { isEnabled -> isEnabled && getAuthorizedCityUseCase.getAuthorizedCity().features.settings.showSpacesForDisabled }
                .distinctUntilChanged()
    }
}
