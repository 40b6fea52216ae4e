package ru.galnelio.domain.usecase.fine

import javax.inject.Inject

import unnamed.FineRepository
import unnamed.Single
import unnamed.UseCase

/**
 * Takes StatePayFineParams and yields a Boolean result.
 */
class PayFineUseCase @Inject constructor(private val fineRepository: FineRepository):
        UseCase(){

    /** Pays the fine [uin] by [method]: the payment page's address, empty when none is needed. */
    fun buildUseCase(uin: String, legalEntityId: String?, method: String, returnUrl: String?, rejectUrl: String?): Single<String> =
        fineRepository.payFine(uin, legalEntityId, method, returnUrl, rejectUrl)
}
