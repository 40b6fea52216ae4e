/*
 * Wraps the same kind of PreferenceFlagSource as GetFoundOutFixParkingUseCase, but inside an
 * ObservableWrapper instead of a SourceObservable.
 */
package ru.galnelio.domain.usecase.settings

import javax.inject.Inject

import unnamed.UseCase
import unnamed.CityPreference
import unnamed.AppSettingsRepository
import unnamed.PreferenceFlagSource
import unnamed.AppSettingsRepository2
import unnamed.ObservableWrapper

class SetFoundOutFixParkingUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {

    /**
     * Needs the same CityPreference fields as the getter, and the cast below throws at once unless
     * the repository is an AppSettingsRepository2.
     */
    fun setFoundOutFixParking(params: CityPreference): ObservableWrapper {
        val settingsRepository = appSettingsRepository as AppSettingsRepository2
        return ObservableWrapper(PreferenceFlagSource(settingsRepository, params.enabled, params.cityId), 1)
    }

    /** The Kotlin callers write setFoundOutFixParkingUseCase(params). */
    operator fun invoke(params: CityPreference): ObservableWrapper = setFoundOutFixParking(params)
}
