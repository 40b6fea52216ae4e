/*
 * Defines a QueryEffectStore in which actions passing ActionFilterLambda.OPEN_REPORT run a
 * SideEffectLambda on the container output, with results mapped by ErrorResultMapper.OPEN_REPORT.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ActionFilterLambda
import unnamed.ContainerOutput
import unnamed.QueryEffectStore
import unnamed.SideEffectLambda
import unnamed.ErrorResultMapper

class OpenReportSideEffect @Inject constructor(
    paymentHistoryContainerOutput: ContainerOutput
) : QueryEffectStore(
    ActionFilterLambda.OPEN_REPORT,
    SideEffectLambda(paymentHistoryContainerOutput, 1),
    ErrorResultMapper.OPEN_REPORT
)
