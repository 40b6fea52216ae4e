/*
 * Supplies a ResultSource whose load step, PayOutputListSupplier, wraps the injected
 * PayOutputRepository, while ReactiveLambda.timeoutErrorMapper maps its errors.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.PayOutputListSupplier
import unnamed.PayOutputRepository
import unnamed.ReactiveLambda
import unnamed.ResultSource

class PayActionSource @Inject constructor(
    payOutputRepository: PayOutputRepository
) : ResultSource(
    load = PayOutputListSupplier(payOutputRepository, 6),
    errorMapper = ReactiveLambda.timeoutErrorMapper
)
