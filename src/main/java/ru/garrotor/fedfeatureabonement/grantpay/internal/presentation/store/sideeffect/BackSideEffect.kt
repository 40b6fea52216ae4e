/*
 * Pairs the back trigger with an ActionFactoryLambda over PayMethodsOutput and the back mapper;
 * ChangePayMethodBindActionSource builds the same factory class with 0 instead of 1.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFactoryLambda
import unnamed.ActionMapperLambda
import unnamed.ActionHandler4
import unnamed.PayMethodsOutput
import unnamed.SideEffect

internal class BackSideEffect @Inject constructor(
    output: PayMethodsOutput
) : SideEffect(
    ActionHandler4.backTrigger,
    ActionFactoryLambda(output, 1),
    ActionMapperLambda.backMapper
)
