/*
 * Side effect from UPDATE_END_DATE_IN to UPDATE_END_DATE_OUT, with errors mapped by updateEndDate
 * and no injected dependencies.
 */
package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.EmailReportKeys
import unnamed.ResultMapperLambda3
import unnamed.SideEffect

internal class UpdateEndDateSideEffect @Inject constructor(

) : SideEffect(
    actionInType = EmailReportKeys.UPDATE_END_DATE_IN,
    actionOutType = EmailReportKeys.UPDATE_END_DATE_OUT,
    actionErrorMapper = ResultMapperLambda3.updateEndDate
)
