/*
 * Injectable use case that holds the auth repository and declares nothing more.
 */
package ru.galnelio.domain.usecase.restorepassword

import javax.inject.Inject

import unnamed.CityStateSource
import unnamed.UseCase

class SaveConfirmSaltUseCase @Inject constructor(
    val authRepository: CityStateSource
) : UseCase()
