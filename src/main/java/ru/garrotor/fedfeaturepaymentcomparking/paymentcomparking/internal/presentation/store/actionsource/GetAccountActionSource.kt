/*
 * Gives the store an ActionSource that pairs an AccountLoader, built from the local account use
 * case and 0, with PayOutputMapperE.ACCOUNT.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

import unnamed.ActionSource
import unnamed.AccountLoader
import unnamed.PayOutputMapperE

class GetAccountActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase
) : ActionSource(AccountLoader(getAccountLocalUseCase, 0), PayOutputMapperE.ACCOUNT)
