package ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionFilter
import unnamed.ActionSourceKind
import unnamed.DataLoader
import unnamed.EmailChangeOutput
import unnamed.UseCaseLambda

/**
 * Binds EMAIL_BACK actions to an effect that hands control to the email change output.
 */
internal class BackBindActionSource @Inject constructor(
    emailChangeOutput: EmailChangeOutput
) : DataLoader(
    filter = ActionFilter.EMAIL_BACK,
    actionEffectFactory = UseCaseLambda { _, _: Any? ->
        BackBindEffect(emailChangeOutput)
    },
    sourceKind = ActionSourceKind.EMAIL_BACK
)
