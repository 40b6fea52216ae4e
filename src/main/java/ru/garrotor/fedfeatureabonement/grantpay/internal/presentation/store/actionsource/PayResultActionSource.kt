/*
 * Action source for the grant-pay store that reads pay results from a PayOutputListSupplier over
 * PayOutputRepository and maps them with GrantPayActionMappers.PAY_RESULT.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.actionsource

import javax.inject.Inject

import unnamed.ActionSource
import unnamed.GrantPayActionMappers
import unnamed.PayOutputListSupplier
import unnamed.PayOutputRepository

internal class PayResultActionSource @Inject constructor(
    payOutputRepository: PayOutputRepository,
) : ActionSource(PayOutputListSupplier(payOutputRepository, 0), GrantPayActionMappers.PAY_RESULT)
