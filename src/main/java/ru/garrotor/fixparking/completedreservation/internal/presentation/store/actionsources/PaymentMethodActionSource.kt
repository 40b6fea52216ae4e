/*
 * Declares an action source tagged ZoneMapperLambda.paymentMethod, fed by a PaymentMethodsSupplier
 * over the injected payment method output with the number 5.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import unnamed.PaymentMethodOutput
import unnamed.PaymentMethodsSupplier
import unnamed.ResultSource2
import unnamed.ZoneMapperLambda

class PaymentMethodActionSource @Inject constructor(paymentMethodOutput: PaymentMethodOutput) : ResultSource2(PaymentMethodsSupplier(paymentMethodOutput, 5), ZoneMapperLambda.paymentMethod)
