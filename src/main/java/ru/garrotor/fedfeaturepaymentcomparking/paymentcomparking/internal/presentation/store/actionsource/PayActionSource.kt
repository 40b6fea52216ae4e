/*
 * Gives the store an ActionSource that pairs a PayOutputListSupplier, built from the repository
 * and 2, with PayOutputMapperE.PAY.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource

import javax.inject.Inject

import unnamed.ActionSource
import unnamed.PayOutputListSupplier
import unnamed.PayOutputMapperE
import unnamed.PayOutputRepository

class PayActionSource @Inject constructor(
    payOutputRepository: PayOutputRepository
) : ActionSource(PayOutputListSupplier(payOutputRepository, 2), PayOutputMapperE.PAY)
