/*
 * Declares the MOVE_TO_OPEN_AWAIT_SESSION_INFO side effect with the fixed
 * OPEN_AWAIT_SESSION_INFO_HANDLER and its output mapper, and needs no injected dependencies.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.PayOutputMapperF
import unnamed.SideEffect
import unnamed.SideEffectKeys

class MoveToOpenAwaitSessionInfoSideEffect @Inject constructor(
) : SideEffect(
    SideEffectKeys.MOVE_TO_OPEN_AWAIT_SESSION_INFO,
    SideEffectKeys.OPEN_AWAIT_SESSION_INFO_HANDLER,
    PayOutputMapperF.MOVE_TO_OPEN_AWAIT_SESSION_INFO
)
