/*
 * Wraps the injected ContextHolder in a PaymentMethodsSupplier and hands it to ResultSource2 under
 * the PAYMENT_METHOD action type, with no logic of its own.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource

import javax.inject.Inject
import unnamed.ActionTypes
import unnamed.ContextHolder
import unnamed.BasePhotoAction
import unnamed.FineDetailState
import unnamed.PaymentMethodsSupplier
import unnamed.ResultSource2

internal class GetPaymentMethodActionSource @Inject constructor(
    paymentMethodOutput: ContextHolder,
) : ResultSource2(
    PaymentMethodsSupplier(paymentMethodOutput, 2),
    ActionTypes.PAYMENT_METHOD
)
