package ru.galnelio.domain.usecase.account

import javax.inject.Inject

import unnamed.UseCase
import unnamed.UserRepository

/**
 * Сохраняет для подтверждения
 */
class SaveEmailNotConfirmedUseCase @Inject constructor(
    val userRepository: UserRepository
) : UseCase()
