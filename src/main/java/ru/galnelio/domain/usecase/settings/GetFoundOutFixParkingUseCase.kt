/*
 * Builds a stream for a per-city preference flag by handing the repository, the enabled value and
 * the city id to a PreferenceFlagSource inside a SourceObservable.
 */
package ru.galnelio.domain.usecase.settings

import io.reactivex.Observable
import javax.inject.Inject

import unnamed.SourceObservable
import unnamed.UseCase
import unnamed.CityPreference
import unnamed.AppSettingsRepository
import unnamed.PreferenceFlagSource
import unnamed.AppSettingsRepository2

class GetFoundOutFixParkingUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {

    fun getFoundOutFixParking(params: CityPreference): Observable<*> {
        // The cast happens on this call, so a repository of another type throws before any stream
        // exists.
        val settingsRepository = appSettingsRepository as AppSettingsRepository2
        return SourceObservable(PreferenceFlagSource(settingsRepository, params.enabled, params.cityId), 2)
    }
}
