package ru.galnelio.domain.usecase.signin

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.AuthRepository
import unnamed.UseCase

/**
 * Удаляет время последнего запроса смс.
 */
class ClearLastRequestTimeUseCase @Inject constructor(
    private val accountLocalUseCase: GetAccountLocalUseCase,
    private val authRepository: AuthRepository
): UseCase()
