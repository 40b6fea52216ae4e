/*
 * Side effect from UPDATE_SEND_BTN_IN to UPDATE_SEND_BTN_OUT, with errors mapped by updateSendBtn
 * and no injected dependencies.
 */
package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.EmailReportKeys
import unnamed.ResultMapperLambda3
import unnamed.SideEffect

internal class UpdateSendBtnSideEffect @Inject constructor(

) : SideEffect(
    actionInType = EmailReportKeys.UPDATE_SEND_BTN_IN,
    actionOutType = EmailReportKeys.UPDATE_SEND_BTN_OUT,
    actionErrorMapper = ResultMapperLambda3.updateSendBtn
)
