/*
 * Declares the email sign-in use case as a UseCase subclass. Its three collaborators, the
 * AuthRepository, the SaveAuthorizedCityUseCase and the profile loader, are supplied by
 * constructor injection and exposed as public properties.
 */
package ru.garrotor.fedfeaturesignin.singinbyemail.internal.domain.usecase

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.galnelio.domain.usecase.city.SaveAuthorizedCityUseCase

import unnamed.AuthRepository
import unnamed.UseCase

class SingInByEmailUseCase @Inject constructor(
    val authRepository: AuthRepository,
    val saveAuthorizedCityUseCase: SaveAuthorizedCityUseCase,
    /** Loads the signed-in account (accounts/me) once the sign-in succeeded (MultiActionLambda 16). */
    val loadProfileUseCase: GetAccountMeUseCase
) : UseCase()
