/*
 * Runs SetActiveProfile as a use case, reading the string parameter as a city id and returning the
 * activation result directly, without a scheduler.
 */
package ru.garrotor.fedfeaturecityselection.internal.domain

import javax.inject.Inject

import unnamed.SetActiveProfileResult
import unnamed.UseCase

internal class SetActiveProfileUseCase @Inject constructor(
    private val setActiveProfile: SetActiveProfile
) : UseCase() {

    fun buildUseCase(params: String): SetActiveProfileResult {
        val cityId = params
        return setActiveProfile.activate(cityId)
    }
}
