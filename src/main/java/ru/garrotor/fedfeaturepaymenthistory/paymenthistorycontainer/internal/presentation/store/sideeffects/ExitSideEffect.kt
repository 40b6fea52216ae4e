/*
 * Defines a QueryEffectStore in which actions passing ActionFilterLambda.EXIT run a
 * SideEffectLambda on the container output, with results mapped through ResultMapperLambda3.EXIT.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ActionFilterLambda
import unnamed.ContainerOutput
import unnamed.QueryEffectStore
import unnamed.ResultMapperLambda3
import unnamed.SideEffectLambda

class ExitSideEffect @Inject constructor(
    paymentHistoryContainerOutput: ContainerOutput
) : QueryEffectStore(
    ActionFilterLambda.EXIT,
    SideEffectLambda(paymentHistoryContainerOutput, 0),
    ResultMapperLambda3.EXIT
)
