package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionMapperLambda
import unnamed.Constants
import unnamed.SideEffect

/**
 * Needs no injected dependencies, because the trigger, producer and mapper are all shared
 * constants.
 */
internal class BtnClickSideEffect @Inject constructor() :
    SideEffect(
        Constants.btnClickTrigger,
        Constants.btnClickProducer,
        ActionMapperLambda.btnClickMapper
    )
