/*
 * Wires the HANDLING_ENTERED_SUM side effect to an ActionEpic that receives the injected
 * EnteredSumMapper, which turns typed text into hundredths, 0 when unparsable, and builds the
 * balance hint.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.EnteredSumMapper

import unnamed.ActionEpic
import unnamed.FixParkingEpicFunction
import unnamed.PayOutputMapperH
import unnamed.SideEffect

internal class HandlingEnteredSumSideEffect @Inject constructor(
    enteredSumMapper: EnteredSumMapper
) : SideEffect(
    FixParkingEpicFunction.HANDLING_ENTERED_SUM,
    ActionEpic(enteredSumMapper, 0),
    PayOutputMapperH.HANDLING_ENTERED_SUM)
