/*
 * Injectable use case that keeps the auth repository private; adds no methods.
 */
package ru.galnelio.domain.usecase.restorepassword

import javax.inject.Inject

import unnamed.CityStateSource
import unnamed.UseCase

class GetConfirmSaltUseCase @Inject constructor(
    private val authRepository: CityStateSource
) : UseCase()
