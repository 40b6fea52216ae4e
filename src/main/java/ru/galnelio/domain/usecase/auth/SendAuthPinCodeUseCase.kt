/*
 * UseCase subclass injected with a CityStateSource and the save-authorized-city use case; it
 * declares no members.
 */
package ru.galnelio.domain.usecase.auth

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.SaveAuthorizedCityUseCase

import unnamed.UseCase
import unnamed.CityStateSource

class SendAuthPinCodeUseCase @Inject constructor(
    val authRepository: CityStateSource,
    val saveAuthorizedCityUseCase: SaveAuthorizedCityUseCase
) : UseCase()
