package ru.garrotor.fedfeatureaccount.account.internal.domain

import javax.inject.Inject
import unnamed.UseCase
import unnamed.UserRepository

/**
 * Injected with the user repository it uses to drop the confirmed email flag.
 */
class RemoveEmailIsConfirmedUseCase @Inject
constructor(private val userRepository: UserRepository) : UseCase() {


}
