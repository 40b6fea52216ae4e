package ru.garrotor.fedfeatureaccount.email.confirm.internal.store.bindactionsource

import javax.inject.Inject

import unnamed.BindActionSource
import unnamed.EmailChangeConfirmOutput
import unnamed.PlainOption

/**
 * Reacts only to the screen's back action ([PlainOption]), forwarding it to the output; errorMapper
 * returns null, so failures of the effect yield no action.
 */
class BackBindActionSource @Inject constructor(
    emailChangeConfirmOutput : EmailChangeConfirmOutput
) : BindActionSource(
    actionFilter = { action: Any? -> action is PlainOption },
    effect = {
        emailChangeConfirmOutput.navBack()
        Unit
    },
    errorMapper = { _: Any? -> null },
)
