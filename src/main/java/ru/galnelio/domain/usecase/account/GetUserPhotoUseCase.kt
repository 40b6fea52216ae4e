package ru.galnelio.domain.usecase.account

import javax.inject.Inject

import unnamed.AccountRepository
import unnamed.UseCase

/**
 * Сценарий получения фото пользователя
 */
class GetUserPhotoUseCase @Inject constructor(
    val accountRepository: AccountRepository
) : UseCase()
