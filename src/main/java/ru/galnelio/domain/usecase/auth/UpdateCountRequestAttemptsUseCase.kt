package ru.galnelio.domain.usecase.auth

import javax.inject.Inject

import unnamed.UseCase
import unnamed.CityStateSource

/**
 * Writes the counter that GetCountRequestAttemptsUseCase reads back, defaulting to 0.
 */
class UpdateCountRequestAttemptsUseCase @Inject constructor(
    val authRepository: CityStateSource
) : UseCase()
