/*
 * Registers the button-click trigger as a SideEffect whose producer comes straight from
 * ActionHandler4, so no dependencies are injected.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionMapperLambda
import unnamed.ActionHandler4
import unnamed.SideEffect

internal class BtnClickSideEffect @Inject constructor() :
    SideEffect(
        ActionHandler4.btnClickTrigger,
        ActionHandler4.btnClickProducer,
        ActionMapperLambda.btnClickMapper
    )
