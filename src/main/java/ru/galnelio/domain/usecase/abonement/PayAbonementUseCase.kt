/*
 * Pays for an abonement by calling the repository create once a local account is present.
 */
package ru.galnelio.domain.usecase.abonement

import javax.inject.Inject
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.AbonementPayParams
import unnamed.AbonementRepository
import unnamed.OptionalValue
import unnamed.UseCase

/**
 * Оплатить абонемент.
 */
class PayAbonementUseCase @Inject constructor(
    val abonementRepository: AbonementRepository,
    private val getAccountLocalUseCase: GetAccountLocalUseCase
) : UseCase() {

    /**
     * Empty optionals are skipped; if the account stream ends without a present value,
     * firstOrError fails and create(params) is never called.
     */
    fun buildUseCase(params: AbonementPayParams) =
        getAccountLocalUseCase.buildUseCaseObservable()
            .filter { (it as OptionalValue<*>).value != null }
            .map { ((it as OptionalValue<*>).value as Account).balance }
            .firstOrError()
            .flatMap { abonementRepository.create(params) }
}
