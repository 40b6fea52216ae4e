/*
 * Builds the payment history content ActionSource. It pairs a DispatchLambda over the paginator
 * holder, the local config use case and the payment items source with
 * ResultMapperLambda3.GET_CONTENT, and adds no behaviour beyond this injected wiring.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ActionSource
import unnamed.DispatchLambda
import unnamed.PaymentHistoryPaginatorHolder
import unnamed.PaymentItemsSource
import unnamed.ResultMapperLambda3

class GetContentActionSource @Inject constructor(
    getPaymentsUseCase: PaymentHistoryPaginatorHolder,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    paymentHistoryUiCreator: PaymentItemsSource
) : ActionSource(
    DispatchLambda(getPaymentsUseCase, getConfigLocalUseCase, paymentHistoryUiCreator, 10),
    ResultMapperLambda3.GET_CONTENT
)
