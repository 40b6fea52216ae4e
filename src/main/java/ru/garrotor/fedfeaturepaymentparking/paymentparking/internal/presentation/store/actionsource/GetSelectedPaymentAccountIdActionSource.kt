/*
 * Exposes the named SelectedPaymentAccountIdObservable as a result source, where a
 * ThrottledSupplier wraps the observable and ResultSource2 pairs it with
 * SELECTED_PAYMENT_ACCOUNT_ID_MAPPER.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.actionsource

import javax.inject.Inject
import javax.inject.Named

import unnamed.ObservableValue
import unnamed.ResultMapperLambda2
import unnamed.ResultSource2
import unnamed.ThrottledSupplier

internal class GetSelectedPaymentAccountIdActionSource @Inject constructor(
    @param:Named("SelectedPaymentAccountIdObservable") selectedPaymentAccountIdObservable: ObservableValue
) : ResultSource2(
    ThrottledSupplier(selectedPaymentAccountIdObservable, 19),
    ResultMapperLambda2.SELECTED_PAYMENT_ACCOUNT_ID_MAPPER
)
