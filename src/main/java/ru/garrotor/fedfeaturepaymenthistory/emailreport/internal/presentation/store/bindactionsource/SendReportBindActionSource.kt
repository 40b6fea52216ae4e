/*
 * Binds the SEND_REPORT key to an action creator that combines the send-report use case with the
 * email report observer, and maps failures with the sendReport mapper. Both dependencies arrive
 * through constructor injection, and the class adds no logic of its own.
 */
package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.domain.SendReportPaymentHistoryOnEmailUseCase

import unnamed.BindActionSource
import unnamed.EffectDispatcher
import unnamed.EmailReportKeys
import unnamed.EmailReportObserver
import unnamed.ResultMapperLambda3

internal class SendReportBindActionSource @Inject constructor(
    sendReportPaymentHistoryOnEmailUseCase: SendReportPaymentHistoryOnEmailUseCase,
    emailReportObserver: EmailReportObserver
) : BindActionSource(
    actionTypeKey = EmailReportKeys.SEND_REPORT,
    actionCreator = EffectDispatcher(sendReportPaymentHistoryOnEmailUseCase, emailReportObserver, 20),
    actionErrorMapper = ResultMapperLambda3.sendReport
)
