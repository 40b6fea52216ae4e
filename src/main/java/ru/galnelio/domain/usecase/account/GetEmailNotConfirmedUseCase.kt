package ru.galnelio.domain.usecase.account

import javax.inject.Inject

import unnamed.UseCase
import unnamed.UserRepository

/**
 * Получает email, который необходимо подтвердить
 */
class GetEmailNotConfirmedUseCase @Inject constructor(
    val userRepository: UserRepository
) : UseCase()
