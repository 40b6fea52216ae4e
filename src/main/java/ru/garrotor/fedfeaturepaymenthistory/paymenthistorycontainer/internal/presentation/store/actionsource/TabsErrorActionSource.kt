/*
 * Takes the subject bound under "ErrorSubject", the name HandleErrorBindActionSource also injects,
 * and wraps it in a SubjectDecorator mapped by ResultMapperLambda3.TABS_ERROR.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource

import javax.inject.Inject
import javax.inject.Named
import unnamed.ActionSource
import unnamed.PaymentHistoryInput
import unnamed.ResultMapperLambda3
import unnamed.SubjectDecorator

class TabsErrorActionSource @Inject constructor(
    @Named("ErrorSubject") subject: PaymentHistoryInput
) : ActionSource(
    SubjectDecorator(subject, 18),
    ResultMapperLambda3.TABS_ERROR
)
