/*
 * Only holds an injected, publicly readable RateMeRepository, and the class body declares no
 * methods.
 */
package ru.galnelio.domain.usecase.rateme

import javax.inject.Inject
import unnamed.RateMeRepository
import unnamed.UseCase

class GetRateMeVisibilityUseCase @Inject constructor(
        val rateMeRepository: RateMeRepository
) : UseCase()
