/*
 * Use case that is built by injection and holds the bank card repository it is given, with the
 * rest coming from UseCase.
 */
package ru.garrotor.fedfeaturebankcard.internal.domain

import javax.inject.Inject
import unnamed.BankCardRepository
import unnamed.UseCase

class DeleteBankCardsUseCase @Inject constructor(
    val bankCardsRepository: BankCardRepository
) : UseCase() {
}
