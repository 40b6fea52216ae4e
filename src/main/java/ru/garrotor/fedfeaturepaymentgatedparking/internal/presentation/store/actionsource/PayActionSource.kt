/*
 * Exposes the pay output repository to the store through a PayOutputListSupplier, tagged with the
 * PAY mapper entry.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.ActionSource
import unnamed.PayOutputListSupplier
import unnamed.PayOutputMapperF
import unnamed.PayOutputRepository

internal class PayActionSource @Inject constructor(
    payOutputRepository: PayOutputRepository
) : ActionSource(
    // the number selects the variant of the shared supplier
    PayOutputListSupplier(payOutputRepository, 3),
    PayOutputMapperF.PAY
)
