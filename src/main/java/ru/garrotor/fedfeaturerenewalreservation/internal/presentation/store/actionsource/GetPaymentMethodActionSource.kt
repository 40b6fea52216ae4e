/*
 * Hands the injected PaymentMethodOutput to a PaymentMethodsSupplier, which serves as this
 * ResultSource's load step, with ReactiveLambda.networkErrorMapper mapping errors.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.PaymentMethodOutput
import unnamed.PaymentMethodsSupplier
import unnamed.ReactiveLambda
import unnamed.ResultSource

class GetPaymentMethodActionSource @Inject constructor(
    paymentMethodOutput: PaymentMethodOutput
) : ResultSource(
    load = PaymentMethodsSupplier(paymentMethodOutput, 4),
    errorMapper = ReactiveLambda.networkErrorMapper
)
