/*
 * Injectable use case holding a user repository; its body declares no members.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.domain

import javax.inject.Inject

import unnamed.UseCase
import unnamed.UserRepository

internal class ChangeEmailUseCase @Inject constructor(
    val userRepository: UserRepository
) : UseCase() {
}
