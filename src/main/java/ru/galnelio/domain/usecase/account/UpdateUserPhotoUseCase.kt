package ru.galnelio.domain.usecase.account

import javax.inject.Inject

import unnamed.AccountRepository
import unnamed.UseCase

/**
 * Сценарий обновления фото пользователя
 */
class UpdateUserPhotoUseCase @Inject constructor(
    val accountRepository: AccountRepository
) : UseCase()
