/*
 * Injects a user repository and declares no methods of its own.
 */
package ru.galnelio.domain.usecase.account

import javax.inject.Inject
import unnamed.UseCase
import unnamed.UserRepository

class DeactivatingUseCase @Inject constructor(
    val userRepository: UserRepository
) : UseCase()
