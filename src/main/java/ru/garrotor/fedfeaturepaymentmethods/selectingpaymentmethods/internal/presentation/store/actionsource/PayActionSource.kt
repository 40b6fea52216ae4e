/*
 * Builds an ActionSource from a PayOutputListSupplier over the injected PayOutputRepository with
 * the constant 4, paired with PayOutputMapperG.payMapper.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.actionsource

import javax.inject.Inject

import unnamed.ActionSource
import unnamed.PayOutputListSupplier
import unnamed.PayOutputMapperG
import unnamed.PayOutputRepository

internal class PayActionSource @Inject constructor(
    payOutputRepository: PayOutputRepository,
) : ActionSource(
    PayOutputListSupplier(
        payOutputRepository,
        4,
    ),
    PayOutputMapperG.payMapper,
)
