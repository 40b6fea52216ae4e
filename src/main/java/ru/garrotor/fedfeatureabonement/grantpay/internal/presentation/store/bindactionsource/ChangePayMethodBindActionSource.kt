/*
 * Binds the change-pay-method trigger to an ActionFactoryLambda over the injected PayMethodsOutput
 * (argument 0) and the changePayMethodMapper, adding no members.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionFactoryLambda
import unnamed.BindActionSource
import unnamed.ActionHandler4
import unnamed.PayMethodsOutput
import unnamed.PayOutputMapperA

class ChangePayMethodBindActionSource @Inject constructor(
    output: PayMethodsOutput
) : BindActionSource(
    ActionHandler4.changePayMethodTrigger,
    ActionFactoryLambda(output, 0),
    PayOutputMapperA.changePayMethodMapper
)
