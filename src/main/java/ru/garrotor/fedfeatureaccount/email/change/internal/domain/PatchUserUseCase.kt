/*
 * Injectable use case holding a field validator and the user repository; its body declares no
 * members.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.domain

import javax.inject.Inject

import unnamed.UseCase
import unnamed.UserRepository

internal class PatchUserUseCase @Inject constructor(
    val validateUserFieldsUseCase: ValidateUserFieldsUseCase,
    val userRepository: UserRepository
) : UseCase() {

}
