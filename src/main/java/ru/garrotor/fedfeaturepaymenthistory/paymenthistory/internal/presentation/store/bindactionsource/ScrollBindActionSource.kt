/*
 * Wires scroll handling: actions passing ActionFilterLambda.SCROLL go to a MultiActionLambda2 over
 * the paginator holder, with results mapped through ResultMapperLambda3.SCROLL.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionFilterLambda
import unnamed.BindActionSource
import unnamed.MultiActionLambda2
import unnamed.ResultMapperLambda3
import unnamed.PaymentHistoryPaginatorHolder

class ScrollBindActionSource @Inject constructor(
    getPaymentsUseCase: PaymentHistoryPaginatorHolder,
) : BindActionSource(
    ActionFilterLambda.SCROLL,
    MultiActionLambda2(getPaymentsUseCase, 24),
    ResultMapperLambda3.SCROLL
)
