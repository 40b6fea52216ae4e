package ru.garrotor.fedfeatureaccount.email.confirm.internal.store.bindactionsource

import javax.inject.Inject

import unnamed.BindActionSource
import unnamed.ConfirmActions
import unnamed.EmailChangeConfirmOutput

/**
 * Reacts only to NavBack, forwarding it to the output; errorMapper returns null, so executor
 * failures yield no action.
 */
class BackBindActionSource @Inject constructor(
    emailChangeConfirmOutput : EmailChangeConfirmOutput
) : BindActionSource(
    actionFilter = { it is ConfirmActions.NavBack },
    executor = {
        emailChangeConfirmOutput.navBack()
        Unit
    },
    errorMapper = { null },
)
