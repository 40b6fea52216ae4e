/*
 * UseCase subclass injected with a CityStateSource, held as authRepository, with no members of its
 * own.
 */
package ru.galnelio.domain.usecase.auth

import javax.inject.Inject

import unnamed.UseCase
import unnamed.CityStateSource

class CheckAuthorizedStatusUseCase @Inject constructor(
    val authRepository: CityStateSource
) : UseCase()
