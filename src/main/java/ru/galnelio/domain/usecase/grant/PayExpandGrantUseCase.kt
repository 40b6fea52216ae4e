/*
 * Pays for a grant expansion by forwarding every PayParams field to the repository and returning
 * its String stream unchanged.
 */
package ru.galnelio.domain.usecase.grant

import io.reactivex.Observable
import javax.inject.Inject
import unnamed.GrantRepository
import unnamed.PayParams
import unnamed.UseCase

/**
 * Pay for grant
 * */
class PayExpandGrantUseCase
@Inject constructor(val grantRepository: GrantRepository) : UseCase() {

    fun buildUseCaseObservable(params: PayParams): Observable<String> {
        // Names differ between the two sides: method goes to checkMethod and provider goes to
        // checkToken, so renaming a field means checking this mapping.
        return grantRepository.payExpandGrant(
            accountId = params.accountId,
            grantId = params.grantId,
            expandOptionId = params.expandOptionId,
            checkMethod = params.method,
            checkToken = params.provider,
            checkPhone = params.phone,
            checkReturnUrl = params.returnUrl,
            checkRejectUrl = params.rejectUrl,
            bankCardNumber = params.bankCardNumber,
            googlePayToken = params.googlePayToken
        )
    }
}
