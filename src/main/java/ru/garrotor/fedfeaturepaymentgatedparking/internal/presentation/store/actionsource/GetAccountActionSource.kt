/*
 * Wires the account use case into a shared stream factory and pairs it with the GET_ACCOUNT mapper
 * entry, giving the store an injectable action source.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.AccountStreamFactory
import unnamed.ActionSource
import unnamed.PayOutputMapperF

/**
 * All of the work happens in the superclass call, and the class adds no members of its own.
 */
internal class GetAccountActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase
) : ActionSource(
    // the number selects the variant of the shared factory
    AccountStreamFactory(getAccountLocalUseCase, 1),
    PayOutputMapperF.GET_ACCOUNT
)
