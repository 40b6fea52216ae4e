package ru.galnelio.domain.usecase.restorepassword

import javax.inject.Inject

import unnamed.CityStateSource
import unnamed.UseCase

/**
 * Depends on GetConfirmSaltUseCase besides the auth repository.
 */
class ChangePasswordUseCase @Inject constructor(
    val getConfirmSaltUseCase: GetConfirmSaltUseCase,
    private val authRepository: CityStateSource
) : UseCase()
