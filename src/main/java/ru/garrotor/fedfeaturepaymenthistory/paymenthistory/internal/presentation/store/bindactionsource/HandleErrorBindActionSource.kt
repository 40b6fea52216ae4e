/*
 * Connects the error subject injected under the name "ErrorSubject" to a BindActionSource that
 * filters with HANDLE_ERROR and maps with ResultMapperLambda3.HANDLE_ERROR.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.bindactionsource

import javax.inject.Inject
import javax.inject.Named
import unnamed.ActionEffectLambda5
import unnamed.ActionRelay
import unnamed.ActionFilterLambda
import unnamed.ResultMapperLambda3
import unnamed.BindActionSource
import unnamed.PaymentHistoryInput

/**
 * The subject is cast to ActionRelay, so the bound PaymentHistoryInput must also be an ActionRelay
 * or construction throws ClassCastException.
 */
class HandleErrorBindActionSource @Inject constructor(
    @Named("ErrorSubject") subject: PaymentHistoryInput
) : BindActionSource(
    ActionFilterLambda.HANDLE_ERROR,
    ActionEffectLambda5(subject as ActionRelay, 1),
    ResultMapperLambda3.HANDLE_ERROR
)
