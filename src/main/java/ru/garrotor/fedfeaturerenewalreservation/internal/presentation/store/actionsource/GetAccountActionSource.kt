/*
 * Wires the account use case into a ResultSource as its load step, with
 * ErrorAndResultLambda.mapper29 mapping errors.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import unnamed.AccountMeFunction
import unnamed.ErrorAndResultLambda
import unnamed.ResultSource

/**
 * The use case is not kept as a property here; only AccountMeFunction holds it.
 */
class GetAccountActionSource @Inject constructor(
    getAccountMeUseCase: GetAccountMeUseCase
) : ResultSource(
    load = AccountMeFunction(getAccountMeUseCase, 3),
    errorMapper = ErrorAndResultLambda.mapper29
)
