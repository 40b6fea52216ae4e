/*
 * Side effect that turns MAP_TO_REPORT_SEND_IN actions into MAP_TO_REPORT_SEND_OUT and maps errors
 * with mapToReportSend; it takes no dependencies.
 */
package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.EmailReportKeys
import unnamed.ResultMapperLambda3
import unnamed.SideEffect

internal class MapToReportSendActionSideEffect @Inject constructor(

) : SideEffect(
    actionInType = EmailReportKeys.MAP_TO_REPORT_SEND_IN,
    actionOutType = EmailReportKeys.MAP_TO_REPORT_SEND_OUT,
    actionErrorMapper = ResultMapperLambda3.mapToReportSend
)
