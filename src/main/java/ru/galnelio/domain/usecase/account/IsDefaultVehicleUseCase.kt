package ru.galnelio.domain.usecase.account

import javax.inject.Inject

import unnamed.AccountRepository
import unnamed.UseCase

/**
 * Only holds the repository; no logic is defined here.
 */
class IsDefaultVehicleUseCase @Inject constructor(
    val accountRepository: AccountRepository
) :
    UseCase()
