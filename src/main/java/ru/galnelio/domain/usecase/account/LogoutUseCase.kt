package ru.galnelio.domain.usecase.account

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.ClearCityUseCase

import unnamed.AuthRepository
import unnamed.UseCase

/**
 * Выход из аккаунта
 */
class LogoutUseCase @Inject constructor(
    val authRepository: AuthRepository,
    val clearCityUseCase: ClearCityUseCase
) : UseCase()
