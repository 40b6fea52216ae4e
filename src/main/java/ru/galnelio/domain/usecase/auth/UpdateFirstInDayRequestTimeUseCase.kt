package ru.galnelio.domain.usecase.auth

import javax.inject.Inject

import unnamed.UseCase
import unnamed.CityStateSource

/**
 * Writes the time that GetFirstInDayRequestTimeUseCase reads back as a Long.
 */
class UpdateFirstInDayRequestTimeUseCase @Inject constructor(
    val authRepository: CityStateSource,
) : UseCase()
