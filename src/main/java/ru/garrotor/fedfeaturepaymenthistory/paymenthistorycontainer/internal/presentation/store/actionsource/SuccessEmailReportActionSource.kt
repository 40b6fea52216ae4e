/*
 * Feeds a UiLambda over the email report output into an ActionSource, mapping its results with
 * ResultMapperLambda3.SUCCESS_EMAIL_REPORT for the container store.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource

import javax.inject.Inject
import unnamed.ActionSource
import unnamed.EmailReportOutput
import unnamed.ResultMapperLambda3
import unnamed.UiLambda

class SuccessEmailReportActionSource @Inject constructor(
    emailReportObserver: EmailReportOutput
) : ActionSource(
    UiLambda(emailReportObserver, 11),
    ResultMapperLambda3.SUCCESS_EMAIL_REPORT
)
