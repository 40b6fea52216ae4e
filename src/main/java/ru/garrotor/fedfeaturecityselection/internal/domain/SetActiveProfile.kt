package ru.garrotor.fedfeaturecityselection.internal.domain

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.AuthorizedCity

import unnamed.CityStateSource
import unnamed.SetActiveProfileResult

internal class SetActiveProfile @Inject constructor(
    private val authRepository: CityStateSource,
    private val authorizedCity: AuthorizedCity
) {
    /**
     * Makes the city's profile active and, if the profile holds auth data,
     * saves the city as the authorized one.
     */
    fun activate(cityId: String): SetActiveProfileResult {
        // Switches first so the token check and the saved city refer to the newly active profile.
        authRepository.switchActiveCity(cityId)
        val isAuthDataInProfile = authRepository.hasTokens(cityId)

        // Without tokens the authorized city stays unchanged; the result still reports the switch
        // with false.
        if (isAuthDataInProfile) {
            authorizedCity.saveAuthorizedCity(cityId)
        }

        return SetActiveProfileResult(cityId, isAuthDataInProfile)
    }
}
