/*
 * Injectable use case exposing the auth repository; it defines no methods.
 */
package ru.galnelio.domain.usecase.restorepassword

import javax.inject.Inject

import unnamed.CityStateSource
import unnamed.UseCase

class RestorePasswordByEmailUseCase @Inject constructor(
    val authRepository: CityStateSource
) : UseCase()
