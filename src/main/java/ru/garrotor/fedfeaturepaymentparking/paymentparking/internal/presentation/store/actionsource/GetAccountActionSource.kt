/*
 * Declares a result source that combines an AccountStreamFactory over the local account use case
 * with ACCOUNT_MAPPER inside ResultSource2.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

import unnamed.AccountStreamFactory
import unnamed.ResultMapperLambda2
import unnamed.ResultSource2

/**
 * All behaviour comes from the superclass, and this class only fixes its constructor arguments for
 * injection.
 */
internal class GetAccountActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase
) : ResultSource2(
    AccountStreamFactory(getAccountLocalUseCase, 3),
    ResultMapperLambda2.ACCOUNT_MAPPER
)
