/*
 * Declares an action source tagged ZoneMapperLambda.pay, fed by a PayOutputListSupplier over the
 * pay output repository with the number 7.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import unnamed.PayOutputListSupplier
import unnamed.PayOutputRepository
import unnamed.ResultSource2
import unnamed.ZoneMapperLambda

class PayActionSource @Inject constructor(payOutputRepository: PayOutputRepository) : ResultSource2(
    PayOutputListSupplier(payOutputRepository, 7), ZoneMapperLambda.pay
)
