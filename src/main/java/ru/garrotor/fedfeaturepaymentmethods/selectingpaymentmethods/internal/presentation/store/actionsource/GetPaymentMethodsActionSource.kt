/*
 * Builds the action source for getting payment methods. The injected PayMethodsSet, Google Pay
 * flag and local wrappers use case go into a GetPaymentMethodsFunction, which is paired with
 * PayOutputMapperG.getPaymentMethodsMapper in the ActionSource constructor.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase

import unnamed.ActionSource
import unnamed.GetPaymentMethodsFunction
import unnamed.PayOutputMapperG

internal class GetPaymentMethodsActionSource @Inject constructor(
    payMethodsSet: PayMethodsSet,
    isGooglePayAvailable: Boolean,
    getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
) : ActionSource(
    GetPaymentMethodsFunction(
        payMethodsSet, isGooglePayAvailable, getPayMethodWrappersLocalUseCase,
    ),
    PayOutputMapperG.getPaymentMethodsMapper,
)
