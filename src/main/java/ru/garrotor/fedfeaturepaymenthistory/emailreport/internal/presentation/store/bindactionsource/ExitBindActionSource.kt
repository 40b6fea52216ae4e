/*
 * Binds the EXIT key to an action creator that wraps EmailReportOutput, with errors mapped by the
 * shared exit mapper. The class is built by constructor injection and adds no logic of its own.
 */
package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.BindActionSource
import unnamed.EmailReportKeys
import unnamed.EmailReportOutput
import unnamed.OutputActionCreator
import unnamed.ResultMapperLambda3

internal class ExitBindActionSource @Inject constructor(
    emailReportOutput: EmailReportOutput
) : BindActionSource(
    actionTypeKey = EmailReportKeys.EXIT,
    actionCreator = OutputActionCreator(emailReportOutput, 23),
    actionErrorMapper = ResultMapperLambda3.exit
)
