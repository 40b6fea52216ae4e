package ru.garrotor.fedfeatureaccount.account.internal.domain

import javax.inject.Inject
import unnamed.UseCase
import unnamed.UserRepository

/**
 * Holds the user repository for observing the unconfirmed email state.
 */
class GetObservedEmailNotConfirmedUseCase @Inject
constructor(private val userRepository: UserRepository) : UseCase()
