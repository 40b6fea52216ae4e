/*
 * Turns the observable of the selected payment account id into an action source by wrapping it in
 * a SubjectDecorator and tagging it with the GET_SELECTED_PAYMENT_ACCOUNT_ID mapper entry.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource

import javax.inject.Inject
import javax.inject.Named
import unnamed.ActionSource
import unnamed.PayOutputMapperF
import unnamed.SelectedIdObservable
import unnamed.SubjectDecorator

internal class GetSelectedPaymentAccountIdActionSource @Inject constructor(
    @Named("SelectedPaymentAccountIdObservable")
    selectedPaymentAccountIdObservable: SelectedIdObservable
) : ActionSource(
    // the number selects the variant of the shared implementation
    SubjectDecorator(selectedPaymentAccountIdObservable, 17),
    PayOutputMapperF.GET_SELECTED_PAYMENT_ACCOUNT_ID
)
